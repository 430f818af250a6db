/*
 * Builds the device list binding from an inflated view tree and runs a rebind cycle that has no
 * variables or expressions to apply. The static sViewsWithIds table maps each view id to a slot.
 * The public constructor has mapBindings walk the tree into an 18-slot array, with slot 0 the root
 * ConstraintLayout, and the private constructor hands those slots to the parent's fields.
 * mDirtyFlags, read and written under synchronized(this), records whether a pass is pending:
 * invalidateAll sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessDeviceListBindingImpl extends ActivityBusinessDeviceListBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings works from the id table
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 17, and slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_search, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.ll1, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_storeSelect, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_store, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_storeIcon, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_isOnlineSelect, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_isOnline, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_isOnlineIcon, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_statusSelect, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_status, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_statusIcon, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_typeSelect, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_type, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_typeIcon, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_refresh, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceList_rv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[18] by matching each view's id against sViewsWithIds. For
     * example, the deviceList_rv view lands in bindings[17] and becomes deviceListRv. Adding an id
     * to the table means raising 18 to match.
     */
    public ActivityBusinessDeviceListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order rather than slot order. For
        // example, deviceListIsOnline is slot 8 but is the first view argument, so table and casts
        // must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses. requestRebind runs outside the
                // lock.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
