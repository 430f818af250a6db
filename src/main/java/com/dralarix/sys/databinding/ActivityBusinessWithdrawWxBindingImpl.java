/*
 * Concrete binding for the wx withdraw layout. mapBindings walks the inflated tree into an
 * eighteen-slot array using the id table from the static block. The private constructor hands
 * seventeen of those views to the parent and keeps slot 0, the root ConstraintLayout, for itself.
 * Nothing is bound: setVariable keeps no value, onFieldChange reports no change, and
 * executeBindings only resets the dirty flag. invalidateAll sets that flag and hasPendingBindings
 * reads it, both under the instance lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.view.CircleImageView;
import com.lihang.R;

public class ActivityBusinessWithdrawWxBindingImpl extends ActivityBusinessWithdrawWxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 17, with slot 0 reserved for the root, hence the size 18 passed
        // to mapBindings. Each id needs a distinct slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawMoney, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankSelectCl, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankIcon, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankName, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.bankCard, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxSelectCl, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxName, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxIcon, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxIsBind, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.view4, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawBtn, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.withdrawWxBtn, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBusinessWithdrawWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessWithdrawWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's alphabetical order, not slot order. For example, bankCard
        // is stored at slot 9 and bankIcon at slot 7, so bindings[9] is passed before bindings[7].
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
            , (View) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (CircleImageView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true right after
        // construction until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locking on this instance, as invalidateAll and hasPendingBindings also do, makes a flag
        // write from one thread visible to a read from another.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
