/*
 * Connects the bill detail screen's views to its binding object through the Android data binding
 * library, and tracks in one flag word whether a rebind is pending. The public constructor maps
 * the inflated view tree into a ten-slot array. The private constructor hands slots 1 to 9 to the
 * parent in a fixed order and keeps slot 0 as the root LinearLayout. It ends with invalidateAll,
 * which marks the binding dirty and requests a rebind. executeBindings later clears the flag, and
 * hasPendingBindings reads it under the same lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBillDetailBindingImpl extends ActivityBillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given its slot in the bindings array. For example, billDetail_payStatus goes
        // to slot 5, which the private constructor casts to TextView, and mTvTitle takes slot 9,
        // the last one. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.billDetail_createAt, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.billDetail_machineRv, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.billDetail_no, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.billDetail_pay, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.billDetail_payStatus, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.billDetail_payTime, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.billDetail_status, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: slot 0 for the root plus one for each of the nine ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and the order must match the parent
        // constructor's parameters, or a ClassCastException or a misassigned field results. The 0
        // is the observed field count, which fits the empty onFieldChange.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so every field is set before a rebind is requested. It also lowers
        // mDirtyFlags from all bits set to 0x1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding counts as pending until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
