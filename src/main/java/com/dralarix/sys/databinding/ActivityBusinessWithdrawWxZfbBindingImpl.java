/*
 * Concrete binding for activity_business_withdraw_wx_zfb that maps the inflated tree into sixteen
 * slots. The root ConstraintLayout is kept at slot 0, and slots 1 to 15 are passed up to the
 * parent constructor. The parent receives those slots in an order unlike their numbers, so the id
 * table and the argument list must be changed together. Rebinding only tracks a dirty flag under
 * the instance lock: the constructor raises it, hasPendingBindings reports it and executeBindings
 * clears it, with no view written.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dralarix.sys.view.CircleImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessWithdrawWxZfbBindingImpl extends ActivityBusinessWithdrawWxZfbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids map to slots 1 to 15; several plain View entries such as view1 to view4 are
        // fetched only through this table.
        sViewsWithIds.put(com.dralarix.sys.R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawMoney, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankSelectCl, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankIcon, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankName, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankCard, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbBindCl, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbName, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbIsBind, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.view4, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawBtn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessWithdrawWxZfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots hold the root at 0 and the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessWithdrawWxZfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 9 (id bankCard, a TextView) and the second slot 7 (id bankIcon, cast to
        // CircleImageView), so swapping two entries would give a field the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (CircleImageView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[5]
            , (View) bindings[10]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // The root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the plain tag comes before setRootTag, which then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so the first pass executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x1 is the only flag bit this class uses.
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
        // Without cases, every change report yields false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of this reset, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
