package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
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
        sViewsWithIds.put(com.dralarix.sys.R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawMoney, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankSelectCl, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankIcon, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankName, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankCard, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbBindCl, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbName, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbIsBind, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.view4, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawBtn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessWithdrawWxZfbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessWithdrawWxZfbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (CircleImageView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[12]
            , (View) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    @Override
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
