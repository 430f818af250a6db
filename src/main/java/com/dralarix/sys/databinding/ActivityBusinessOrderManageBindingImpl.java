/*
 * Implements the order management binding with no variables. A static table gives each of 32 views
 * with an id a slot from 1 to 32, and mapBindings walks the inflated tree once to fill an array of
 * 33 entries. The private constructor casts each entry into the parent's parameter order and keeps
 * slot 0 as the root. Because nothing is bound, the invalidateAll and executeBindings cycle only
 * sets and clears a single dirty flag and never writes to a view.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessOrderManageBindingImpl extends ActivityBusinessOrderManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the bindings array, with 0 kept for the root. The top id
        // is read from another package's R class, while every other id comes from this app's R
        // class.
        sViewsWithIds.put(com.lihang.R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.filter, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.ll1, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.tab1, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.point1, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.ll2, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.tab2, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.point2, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.ll3, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.tab3, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.point3, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.refreshView, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.recyclerView, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.filterCl, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.dismissFilterCl, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl2, 18);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 19);
        sViewsWithIds.put(com.dralarix.sys.R.id.fl1, 20);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderNo, 21);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 22);
        sViewsWithIds.put(com.dralarix.sys.R.id.fl2, 23);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderPhone, 24);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv21, 25);
        sViewsWithIds.put(com.dralarix.sys.R.id.fl21, 26);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderMachineId, 27);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 28);
        sViewsWithIds.put(com.dralarix.sys.R.id.startTime, 29);
        sViewsWithIds.put(com.dralarix.sys.R.id.endTime, 30);
        sViewsWithIds.put(com.dralarix.sys.R.id.confirm, 31);
        sViewsWithIds.put(com.dralarix.sys.R.id.reset, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessOrderManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: the root slot plus the 32 ids put into sViewsWithIds. Any new id
        // needs this number raised, or its slot will not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOrderManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each cast picks its view's slot from
        // the table, in the parent's parameter order. For example, cl1 comes first and takes
        // bindings[2], cl2 takes bindings[18], and confirm, the third parameter, takes
        // bindings[31].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout, which has no id entry.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so later lookups
        // from the view return this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a binding pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used because the layout has no variables to track
                // separately. The lock keeps this long write whole for the synchronized readers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because mDirtyFlags starts as all ones, this reports pending work until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as accepted and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change here never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
