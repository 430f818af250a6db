/*
 * Concrete binding for activity_my_machine_info. The constructor asks the base class to collect
 * the root and nineteen id-mapped views into a twenty-slot array. It passes those slots to the
 * parent constructor in the parent's alphabetical parameter order, then stores this binding on the
 * root view. The layout has no variables or observed fields. The dirty-flag cycle only marks the
 * first bind as pending, and executeBindings clears that mark without changing any view.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityMyMachineInfoBindingImpl extends ActivityMyMachineInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root ConstraintLayout, so the nineteen ids below are numbered 1 to
        // 19 in the order listed. Each number is the array index the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.myMachine_info_deviceNo, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.myMachine_info_status, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.img1, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.myMachine_info_Name, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.myMachine_info_address, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl2, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.myMachine_info_rv, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl3, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.key1, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.key2, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.myMachine_info_val1, 18);
        sViewsWithIds.put(com.dralarix.sys.R.id.myMachine_info_val2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyMachineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the root plus the nineteen id-mapped views. mapBindings walks the tree
        // under root and places each view with a listed id at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyMachineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match the parent's parameter at the same position. For example, cl1, cl2
        // and cl3 come first but are read from slots 2, 9 and 12, and top comes fourteenth from
        // slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // The root is kept only in this private field. The parent class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag stores this binding there, so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, which overwrites the all-ones initial value. requestRebind then
                // schedules a pass that runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a bind is still pending. After construction this
            // returns true until the first executeBindings.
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
        // The local field count is 0, so no observable ever reports here, and returning false
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only resets the flags to 0 while
            // holding the same lock as the other flag accesses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
