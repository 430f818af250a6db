/*
 * Fills the statistics1 binding's view fields from an inflated layout whose root and an inner
 * layout are both tracked. mapBindings builds a nine-slot array. Slots 0 and 1 hold the
 * NestedScrollView root and an inner ConstraintLayout, found through their layout tags, and slots
 * 2 to 8 come from the id table. invalidateAll then requests a rebind, and executeBindings only
 * clears the dirty flag.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessStatistics1BindingImpl extends ActivityBusinessStatistics1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken by the two tagged layouts.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.bg1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.bg2, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.bg3, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.bg4, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.bg5, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBusinessStatistics1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Nine slots: the two tagged layouts plus the seven mapped ids.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessStatistics1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes top and slot 8 view1, the last two arguments, while slots 3 to 7 fill bg1
        // to bg5 in order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Both tagged views have their tags cleared once they are held.
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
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
