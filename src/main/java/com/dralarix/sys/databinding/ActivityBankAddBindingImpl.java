/*
 * Binds an inflated view tree: mapBindings fills a seven-slot array from the id table, the private
 * constructor casts slots 1 to 6 into the superclass widget fields and keeps slot 0 as the root
 * LinearLayout, then tags the root and queues a first rebind. No variables or observable fields
 * exist, so the dirty flag only tracks whether that rebind has run.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBankAddBindingImpl extends ActivityBankAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6 because slot 0 belongs to the root; the casts in the private
        // constructor rely on this order.
        sViewsWithIds.put(com.dralarix.sys.R.id.bankAdd_bank, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankAdd_bankSelect, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankAdd_no, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBankAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBankAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once fields and tags are in place.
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
        // Empty because the local field count passed up is 0; the result is always false.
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
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
