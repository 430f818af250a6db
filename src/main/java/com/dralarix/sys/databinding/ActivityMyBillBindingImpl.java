/*
 * Concrete binding for activity_my_bill. The constructor has the base class gather the views into
 * a nine-slot array, hands the slots to the parent constructor in its parameter order, and stores
 * this binding on the root view. The layout has no variables or observed fields. The dirty flags
 * therefore only track whether the first bind has run, and executeBindings resets them without
 * updating any view.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityMyBillBindingImpl extends ActivityMyBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so the eight view ids take slots 1 through
        // 8 in the order listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.bill_refresh, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.bill_rv, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.bill_price_cl, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.bill_btn, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.bill_price_ll, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.bill_totalCount, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.bill_totalPrice, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight id-mapped views. mapBindings fills each slot
        // with the view in the tree under root that has the mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. For example, billBtn
        // comes first but sits in slot 5, and billRefresh comes fourth from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag set on the root during inflation. setRootTag then attaches this binding
        // to the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which replaces the all-ones initial value. requestRebind then
                // schedules a pass that will call executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending. After the constructor this returns true
            // until executeBindings has run once.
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
            // There are no binding expressions, so a pass just resets the flags. Every read and
            // write of mDirtyFlags holds this object's lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
