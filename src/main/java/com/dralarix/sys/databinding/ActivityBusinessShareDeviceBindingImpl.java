/*
 * Builds the share-device binding's view fields from an inflated layout and runs a rebind cycle
 * that writes nothing to the views. mapBindings places views into a ten-slot array by id. The
 * private constructor casts slots 1 to 9 into the superclass fields and keeps slot 0 as the root
 * ConstraintLayout. invalidateAll then sets the dirty flag and requests a rebind, which
 * executeBindings answers by clearing it.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessShareDeviceBindingImpl extends ActivityBusinessShareDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            // Slot numbers are fixed per id, not by field order; as the constructor's casts show,
            // slot 4 becomes setIsOpen and slot 9 saveBtn.
            sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 3);
        sViewsWithIds.put(2131297818, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.view4, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl3, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 7);
        sViewsWithIds.put(2131298266, 8);
        sViewsWithIds.put(2131297749, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBusinessShareDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Size 10 covers slot 0 plus slots 1 to 9.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessShareDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; a view of another type in a
        // slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.widget.view.SwitchButton) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind call on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and its value dropped, as no variables are bound.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
