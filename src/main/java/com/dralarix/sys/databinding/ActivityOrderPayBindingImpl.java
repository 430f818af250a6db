/*
 * Concrete binding for the order-payment layout. It finds each referenced view in one traversal,
 * passes twenty of them to the abstract parent, and keeps the root ConstraintLayout itself. A
 * static map gives each view id a slot in the bindings array, and the constructor reads those
 * slots in parameter order. With no variables or observed fields, the rebind cycle only sets and
 * clears one dirty bit.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root found by its layout tag. The ids map to slots 1 through 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lihang.R.id.top, 1);
        sViewsWithIds.put(2131298095, 2);
        sViewsWithIds.put(2131297583, 3);
        sViewsWithIds.put(2131298099, 4);
        sViewsWithIds.put(2131297582, 5);
        sViewsWithIds.put(2131297574, 6);
        sViewsWithIds.put(2131297645, 7);
        sViewsWithIds.put(2131297642, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 9);
        sViewsWithIds.put(2131297587, 10);
        sViewsWithIds.put(2131297588, 11);
        sViewsWithIds.put(2131298197, 12);
        sViewsWithIds.put(2131297589, 13);
        sViewsWithIds.put(2131297590, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 15);
        sViewsWithIds.put(2131297585, 16);
        sViewsWithIds.put(2131297586, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl_bottom, 18);
        sViewsWithIds.put(2131297584, 19);
        sViewsWithIds.put(2131297575, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root plus the 20 views the parent receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not numerically. For example, slot 18
        // becomes clBottom and slot 20 becomes payOrderBtn.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[20]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag after it has been found. setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 marks the binding dirty, and requestRebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this flag can report pending work.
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
        // The switch is empty because no observable fields exist; every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so the pass only resets the flags to 0 and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
