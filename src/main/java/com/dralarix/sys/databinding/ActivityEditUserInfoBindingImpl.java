/*
 * Concrete edit user info binding that uses mapBindings to fill a 15-slot array from the view
 * tree, then hands the slots to the parent constructor. Slot 0 is the root ConstraintLayout, kept
 * here as mboundView0, and slots 1 to 14 come from the ids in sViewsWithIds. The layout has no
 * variables and no observed fields, so the dirty flag only records whether the first, empty
 * binding pass has run.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R is com.lihang.R here, so R.id.top comes from that class and maps to slot 1, which
        // becomes the top field.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(2131296853, 2);
        sViewsWithIds.put(2131297273, 3);
        sViewsWithIds.put(2131298095, 4);
        sViewsWithIds.put(2131296855, 5);
        sViewsWithIds.put(2131298099, 6);
        sViewsWithIds.put(2131296856, 7);
        sViewsWithIds.put(2131296858, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 9);
        sViewsWithIds.put(2131296857, 10);
        sViewsWithIds.put(2131296852, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv4, 12);
        sViewsWithIds.put(2131296851, 13);
        sViewsWithIds.put(2131296854, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen mapped ids; this count must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must match the parent constructor, for example bindings[5] is cast to EditText
        // for editUserName; a mismatch throws ClassCastException or misplaces a view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dralarix.sys.view.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a pending rebind; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, false once executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can request a rebind.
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
