/*
 * Turns an inflated activity_setting tree into its binding. The static table gives each of ten
 * view ids a slot in the array that mapBindings fills, with slot 0 for the root. The private
 * constructor then distributes slots 1 to 10 to the parent's fields in alphabetical order. No data
 * is bound, so the binding's only state is mDirtyFlags, which is guarded by the binding's own
 * lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order from 1 to 10, and each must stay below the count of 11 given
        // to mapBindings.
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.set_cache_cl, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.set_cache, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.update_cl, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.set_version, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.set_yhxy, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.set_yszc, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.logout_cl, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.set_outLogin, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one root slot plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical order in the parent pulls slots out of sequence: logoutCl from slot 9 is
        // the second argument, and updateCl from slot 5 is the last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after the root has been mapped to slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so binding the same view again reuses it.
        setRootTag(root);
        // Leaves a rebind pending so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 marks the binding pending, since only nonzero matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases, so no change notice makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions, so clearing the flag under the lock is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
