/*
 * Connects the abnormal order audit screen's six named views and its root to the binding through
 * the Android data binding library. mapBindings fills a seven-slot array. The private constructor
 * casts slots 1 to 6 to the parent's parameter types and keeps slot 0 as the root LinearLayout.
 * Construction ends in invalidateAll, which sets mDirtyFlags to 0x1 and requests a rebind.
 * executeBindings sets the flag back to zero, and hasPendingBindings checks it under the same
 * lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dralarix.sys.view.KeyInput30Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessAbnormalOrderAuditBindingImpl extends ActivityBusinessAbnormalOrderAuditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // audit_money and audit_reason fill slots 1 and 2, and both are cast to KeyInput30Layout.
        // tvRightBtn is the last id, in slot 6.
        sViewsWithIds.put(com.dralarix.sys.R.id.audit_money, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.audit_reason, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.audit_status, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessAbnormalOrderAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: one root slot plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessAbnormalOrderAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (KeyInput30Layout) bindings[1]
            , (KeyInput30Layout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs only after every field is assigned, so the rebind it requests sees a
        // complete object.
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
        // No observed fields are registered, since the count passed up is 0. The switch therefore
        // has no cases, and false is returned for any id.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
