/*
 * Concrete binding for the wallet layout. It locates each referenced view in one pass, hands the
 * views to the abstract parent's fields, and tracks whether a rebind is pending. A static map
 * gives each view id a slot in a bindings array, and the constructor reads those slots in the
 * parent's parameter order. No variables or observed fields exist, so a rebind only clears a
 * single dirty bit.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view and the ids fill slots 1 to 12. The array given to
        // mapBindings therefore needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lihang.R.id.top, 1);
        sViewsWithIds.put(2131298231, 2);
        sViewsWithIds.put(2131297109, 3);
        sViewsWithIds.put(2131298095, 4);
        sViewsWithIds.put(2131298226, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl2, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.wallet_tx, 7);
        sViewsWithIds.put(2131298227, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.wallet_yhk, 9);
        sViewsWithIds.put(2131296576, 10);
        sViewsWithIds.put(2131298099, 11);
        sViewsWithIds.put(2131298232, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 13-slot array. For example, the view whose id
        // maps to slot 12 becomes walletRv and the one mapped to slot 2 becomes walletRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are read out of numeric
        // order to match the parent's parameters; for example, slot 6 is cl2 and slot 10 is cl3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's marker tag and then calling setRootTag stores this binding on root.
        // Later lookups by view then find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 marks the binding dirty, and requestRebind
                // schedules a pass that runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so only this binding's own flags decide the
            // answer.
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
        // The switch is empty because the layout has no observable fields. Every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no binding expressions, so the pass only resets the flags to 0. After
            // that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
