/*
 * Builds the concrete binding for the refund layout. An id table assigns views to slots of an
 * 11-element array, mapBindings fills it, and the private constructor passes slots to the parent's
 * fields. Two untyped-id ConstraintLayouts, the root and the one in slot 1, are kept only as
 * private fields. With no variables, the dirty flag just records a pending rebind.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.R;

public class ActivityBusinessOrderDetailRefundBindingImpl extends ActivityBusinessOrderDetailRefundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 10, including cl1 at slot 5. Slots 0 and 1 hold ConstraintLayouts
        // without id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.layout1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.layout2, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_no, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_player, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_btn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBusinessOrderDetailRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 10, that is nine id entries plus the two untabled layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOrderDetailRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. cl1 reads slot 5 and orderDetailBtn slot 10, matching the
        // id table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 and 1 are located by tag while mapping and cleared afterwards. Unlike cl1,
        // neither one is exposed to callers.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the binding dirty. hasPendingBindings is true until executeBindings resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, replacing the all-ones start value.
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
        // No variables are declared, so every id reports success with nothing stored.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply. Clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
