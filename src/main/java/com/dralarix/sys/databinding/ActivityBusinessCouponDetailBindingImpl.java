/*
 * Builds the coupon-detail binding from an inflated tree. The static table assigns the 16
 * identified views slots 1 to 16, mapBindings gathers them into an array of 17 with the root
 * LinearLayout at slot 0, and the constructor casts each slot into the matching parent field. The
 * layout declares no variables or observable fields, so the rebind cycle only moves the dirty word
 * between set and clear. invalidateAll, hasPendingBindings and executeBindings share that word and
 * touch it only inside synchronized blocks on this instance.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessCouponDetailBindingImpl extends ActivityBusinessCouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // couponDetail_availableNum gets slot 1, so bindings[1] becomes couponDetailAvailableNum.
        // Slot numbers must stay aligned with the cast list in the private constructor.
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_availableNum, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_createDate, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_deductionConditionAmount, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_edit, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_start, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_stockNum, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_Stop, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_ticketName, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_ticketNo, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_ticketType, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_updateDate, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_updatePerson, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_usable, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponDetail_waiverAmount, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one root slot plus the 16 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields. Only slots 4, 5, 7, 15 and 16 are cast to a
        // subtype and can throw ClassCastException; the rest accept any View.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a first pass pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true directly after construction, until the scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; the views are filled through the public fields.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to -1 before the constructor body runs, then changed to 1 by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
