/*
 * Builds the finance-new binding from an inflated view tree. sViewsWithIds assigns slots 1 to 16,
 * mapBindings collects the matching views plus the root ConstraintLayout in slot 0 into a 17-slot
 * array, and the private constructor casts each slot into the parent's alphabetical parameter
 * order. The binding has no variables or observed fields, so the rebind cycle only moves
 * mDirtyFlags: invalidateAll sets it under the lock and calls requestRebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessFinanceNewBindingImpl extends ActivityBusinessFinanceNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.sp1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbBalance, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbWithdraw, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxBalance, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxWithdraw, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.sl1, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.yhkManage, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.sl2, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawSet, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.filter, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.financeRefresh, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.financeRv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessFinanceNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, because ids take slots 1 to 16 and slot 0 is the root. A new id in the table
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessFinanceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. For example, filter is slot 14
        // but the first view argument, while sl1 and sl2 come from slots 9 and 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.Space) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so bind can find it
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first pass is requested right after construction.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
