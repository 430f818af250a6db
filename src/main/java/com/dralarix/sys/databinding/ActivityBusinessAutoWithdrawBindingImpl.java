/*
 * Connects the auto withdraw screen's fourteen named views and its root to the binding through the
 * Android data binding library. The id table sends each view id to one slot of a fifteen-slot
 * array that mapBindings fills. The private constructor casts slots 1 to 14 in the parent's
 * parameter order and keeps slot 0 as the root LinearLayout. It finishes with invalidateAll,
 * setting the flag word to 0x1 and requesting a rebind. executeBindings clears that word, and
 * hasPendingBindings reads it, both under the instance lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dralarix.sys.view.CircleImageView;
import com.hjq.widget.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessAutoWithdrawBindingImpl extends ActivityBusinessAutoWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // set_isAuto goes to slot 10, which is cast to SwitchButton, and zfbBindCl goes to slot
        // 14, the last one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.bankCard, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankIcon, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankName, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankSelectCl, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.selectTime, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.selectWithdrawType, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.selectWithdrawTypeTv, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.set_isAuto, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawBtn, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxBindCl, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbBindCl, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessAutoWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: one root slot plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessAutoWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CircleImageView in slot 2 and the ConstraintLayouts in slots 4, 8, 13 and 14 must
        // match the layout's view types, or the cast throws a ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (SwitchButton) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            );
        // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * With no variable fields in this class, no id is stored, and true is returned for every
     * variableId.
     */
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
        // All pending bits are cleared. No view properties are written because no expressions are
        // bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
