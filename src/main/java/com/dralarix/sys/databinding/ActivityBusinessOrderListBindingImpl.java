/*
 * Implements the order list binding with no variables. A static table gives each view with an id a
 * slot number, and mapBindings fills an array of those slots by walking the inflated tree. The
 * constructor then passes each slot to the parent's fields. With nothing bound, the rebind cycle
 * only sets and clears one dirty flag and never writes to a view.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessOrderListBindingImpl extends ActivityBusinessOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1. The highest slot, 17, must stay
        // below the array length given to mapBindings. The top id comes from another package's R
        // class, not from this app's R class.
        sViewsWithIds.put(com.lihang.R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_search, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.ll1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_statusSelect, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_status, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_statusIcon, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_payWaySelect, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_payWay, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_payWayIcon, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_createDateSelect, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_createDate, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_createDateIcon, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_payDateSelect, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_payDate, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_payDateIcon, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_refresh, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderList_rv, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array: slot 0 for the root plus the 17 ids in the
        // table. If an id is added without raising this number, its slot will not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each cast takes the slot
        // that was registered for its view and follows the parent's parameter order. For example,
        // ll1 is the first parameter and takes bindings[3], because R.id.ll1 was put at 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag first. setRootTag then stores this binding on the root view so
        // the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a long, and a plain long write is not guaranteed to be atomic. Guarding
        // every read and write with this lock means no reader sees half of a value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so this returns true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no expressions write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
