/*
 * Builds the concrete binding for the error layout. A static table gives each view id a slot in a
 * 19-element array, mapBindings fills that array from the view tree, and the private constructor
 * casts the slots into the parent's fields. With no variables or observable fields, the dirty flag
 * only marks a pending rebind, which executeBindings clears without binding anything.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.R;

public class ActivityBusinessOrderDetailNewErrorBindingImpl extends ActivityBusinessOrderDetailNewErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 18. Slot 0 (root scroll view) and slot 1 (cl1) have no id entry
        // and are found another way. The constructor's casts use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.addGoods, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_player, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.allSelect, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.deleteGoods, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_rv, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_totalPrice, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_realPrice, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.item1, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.item2, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.item3, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.item4, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.save, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityBusinessOrderDetailNewErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18: the root, cl1 and seventeen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOrderDetailNewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each cast reads the slot from the table, so allSelect is
        // slot 6, deleteGoods slot 7 and save slot 18.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[14]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[15]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[16]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[17]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // cl1 and the root were matched through their tags while mapping. Clearing the tags
        // afterwards releases them once the views are stored.
        this.cl1.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup on that root returns it.
        setRootTag(root);
        // Requests a first rebind. hasPendingBindings stays true until executeBindings resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted as set while nothing is kept.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
