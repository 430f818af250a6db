/*
 * Provides the concrete person-detail binding. A 15-slot view array is filled by mapBindings, and
 * its entries are cast into the parent's thirteen fields. Two root-level containers are kept
 * privately in slots 0 and 1. A synchronized dirty-flag word marks pending work between
 * invalidateAll and executeBindings. There are no variables or observables, so a rebind only
 * clears that word.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessPersonDetailBindingImpl extends ActivityBusinessPersonDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 14. Slots 0 and 1 have no entry, because the root and the
        // LinearLayout in slot 1 are not reached through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(2131297609, 3);
        sViewsWithIds.put(2131297605, 4);
        sViewsWithIds.put(2131297608, 5);
        sViewsWithIds.put(2131297601, 6);
        sViewsWithIds.put(2131297606, 7);
        sViewsWithIds.put(2131297607, 8);
        sViewsWithIds.put(2131297600, 9);
        sViewsWithIds.put(2131297602, 10);
        sViewsWithIds.put(2131296571, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.view0, 12);
        sViewsWithIds.put(2131297604, 13);
        sViewsWithIds.put(2131297603, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityBusinessPersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the two private containers plus thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessPersonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 11 is cast to ConstraintLayout and becomes cl1, and slot 2 becomes
        // top. The order follows the parent's parameter list, not slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (View) bindings[9]
            , (View) bindings[6]
            , (View) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[5]
            , (View) bindings[3]
            , (View) bindings[2]
            , (View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The LinearLayout in slot 1 is kept privately and has its tag cleared, the same as the
        // root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends construction with the binding marked dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag. Any nonzero value means pending.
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
        // Accepts every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags completes a rebind, since nothing else is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding is pending until its first execution.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
