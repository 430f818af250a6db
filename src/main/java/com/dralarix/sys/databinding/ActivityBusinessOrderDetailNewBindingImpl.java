/*
 * Builds the concrete binding for the order-detail layout. A static id table tells mapBindings
 * which of 23 array slots each view lands in, and the private constructor hands those slots to the
 * parent's fields. The layout binds no variables or observable fields. So the dirty flag only
 * records whether a rebind was requested, and executeBindings just clears it. Callers use the
 * public constructor, which fills the array before delegating.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.R;

public class ActivityBusinessOrderDetailNewBindingImpl extends ActivityBusinessOrderDetailNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a fixed slot index. Slots 0 and 1 are not listed, because the root
        // scroll view and cl1 are found without an id entry. This table and the casts in the
        // constructor must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.addFine, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.addGoods, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_player, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.refund, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_rv, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_totalPrice, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderDetail_realPrice, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.baseInfoLayout, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.item1, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.item2, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.item3, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.item4, 18);
        sViewsWithIds.put(com.dralarix.sys.R.id.save, 19);
        sViewsWithIds.put(com.dralarix.sys.R.id.refundRecordLL, 20);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 21);
        sViewsWithIds.put(com.dralarix.sys.R.id.refundRecordRv, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityBusinessOrderDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, indices 0 to 22. That is the twenty-one id entries in slots 2 to
        // 22, plus the root at 0 and cl1 at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOrderDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observable local fields. Each later argument reads the slot the id
        // table assigned, so addFine comes from slot 3, orderDetailPlayer from slot 5 and
        // refundRecordRv from slot 22.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[15]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[16]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[17]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[18]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // cl1 and the root have no id entry and are located through their view tags during
        // mapping. Clearing those tags afterwards leaves the tags free once the views are in their
        // fields.
        this.cl1.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup or bind on the same root finds
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Assigning it replaces the field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind was requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change event never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag is all the work. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
