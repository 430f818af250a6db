/*
 * Fills the coupon-add binding from an inflated view tree and tracks whether a binding pass is
 * pending. The static id table gives each of the 20 identified views a slot from 1 to 20, and
 * mapBindings places the views found in the tree into an array of 21. The private constructor
 * casts those views in slot order into the parent's fields, then stores the root LinearLayout from
 * slot 0. After that only the dirty word changes: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the lock on this
 * instance.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.view.KeyInput30Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessCouponAddBindingImpl extends ActivityBusinessCouponAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts with bindings of their own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order here sets the slot each view lands in. couponAdd_desc is slot 1 and therefore
        // the first view argument below, so renumbering without reordering the casts puts views
        // into the wrong fields.
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_desc, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_name, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_store1_rv1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_storeLayout, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_storeSelect, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_time, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type1_coupon_val, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type1Layout, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type2_discount_num, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type2_discount_val, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type2Layout, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type3Layout, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type3_rv1, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.couponAdd_type4Layout, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.round_end, 18);
        sViewsWithIds.put(com.dralarix.sys.R.id.round_start, 19);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessCouponAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 covers slot 0 for the root plus slots 1 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCouponAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. Slots 4 to 7, 9, 12, 13 and 15 are cast only to
        // View and accept any view type, while the EditText, RecyclerView and KeyInput30Layout
        // casts throw ClassCastException on a mismatch.
        super(bindingComponent, root, 0
            , (KeyInput30Layout) bindings[1]
            , (KeyInput30Layout) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (EditText) bindings[8]
            , (View) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (RecyclerView) bindings[14]
            , (View) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so one binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial all-ones value and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered, so the method always returns false
        // and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the word is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as -1 with all 64 bits set, and invalidateAll in the constructor replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
