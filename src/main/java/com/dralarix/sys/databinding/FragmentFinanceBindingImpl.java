/*
 * Finds the eight id'd views of fragment_finance plus the root and keeps the rebind state for a
 * layout with no variables or expressions. Construction builds a nine-slot array with mapBindings,
 * hands slots 1 to 8 to the superclass in its parameter order, stores slot 0 as the root and marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock, and executeBindings only clears it.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFinanceBindingImpl extends FragmentFinanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, starting at 1 because slot 0 holds the root.
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.finance_data, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.finance_ableWithDraw, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.finance_wxBalance, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.finance_zfbBalance, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.finance_btn, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.finance_refresh, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.finance_rv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameter list. For example, finance_data is slot 2 but
        // fills the fourth view parameter, financeData, and finance_btn in slot 6 fills the third.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
            // Any nonzero flag means a rebind has been requested but has not run.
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
            // No view takes a bound value, so the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
