/*
 * Concrete binding for the common list layout. A static table maps each view id to a slot number,
 * mapBindings fills an array by walking the inflated tree, and the private constructor casts each
 * slot into the parent field it feeds. The layout declares no variables or observed fields, so
 * setVariable, onFieldChange and executeBindings have nothing to apply, and only the dirty word
 * changes. invalidateAll, hasPendingBindings and executeBindings read and write that word under
 * this instance's lock, while requestRebind schedules the pass that clears it.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessCommonListBindingImpl extends ActivityBusinessCommonListBinding  {

    /**
     * Null because the layout has no include tags that would need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root LinearLayout. For example, classify1's id
        // maps to 1, so bindings[1] becomes the classify1 field. The largest slot, 19, sets the
        // array size of 20 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.classify1, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify1Icon, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify1Select, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify2, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify2Icon, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify2Select, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify3, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify3Icon, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify3Select, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify4, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify4Icon, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify4Select, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.common_refresh, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.common_rv, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.ll1, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.top, 18);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessCommonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 must stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCommonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches the empty switch in
        // onFieldChange. Each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (SmartRefreshLayout) bindings[13]
            , (RecyclerView) bindings[14]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true, including right after construction, until executeBindings zeroes the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases: with zero local fields no change reaches here, so the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No expressions are bound to these views, so text and
            // listeners are set through the public fields.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits are set (-1 as a long) by the field initializer, which runs after the super
     * constructor and before the constructor body. invalidateAll in the constructor then narrows
     * the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
