/*
 * Concrete binding for the order-details layout. It finds all referenced views in one traversal,
 * forwards thirty of them to the abstract parent, and keeps two untagged-by-id containers for
 * itself. A static map assigns view ids to slots in the bindings array, and the constructor reads
 * those slots in the parent's parameter order. No variables or observable fields exist, so the
 * rebind cycle only sets and clears one dirty bit.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityOrderInfoBindingImpl extends ActivityOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent from this map because the two containers kept as mboundView0
        // and mboundView1 are found through their layout tags. The ids fill slots 2 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lihang.R.id.top, 2);
        sViewsWithIds.put(2131296571, 3);
        sViewsWithIds.put(2131297557, 4);
        sViewsWithIds.put(2131297534, 5);
        sViewsWithIds.put(2131297554, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.order_timeDown, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl2, 8);
        sViewsWithIds.put(2131297556, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 10);
        sViewsWithIds.put(2131297174, 11);
        sViewsWithIds.put(2131297175, 12);
        sViewsWithIds.put(2131297560, 13);
        sViewsWithIds.put(2131297561, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 15);
        sViewsWithIds.put(2131297273, 16);
        sViewsWithIds.put(2131297548, 17);
        sViewsWithIds.put(2131297547, 18);
        sViewsWithIds.put(2131297558, 19);
        sViewsWithIds.put(com.dralarix.sys.R.id.view111, 20);
        sViewsWithIds.put(2131297552, 21);
        sViewsWithIds.put(2131297551, 22);
        sViewsWithIds.put(com.dralarix.sys.R.id.view110, 23);
        sViewsWithIds.put(2131297550, 24);
        sViewsWithIds.put(2131297549, 25);
        sViewsWithIds.put(2131297533, 26);
        sViewsWithIds.put(2131297553, 27);
        sViewsWithIds.put(2131297530, 28);
        sViewsWithIds.put(2131297555, 29);
        sViewsWithIds.put(2131297532, 30);
        sViewsWithIds.put(2131297531, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 slots are the 2 tag-found containers plus the 30 views handed to the parent, all
        // filled in a single pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order so each view lands on the matching parameter. For
        // example, slot 3 becomes cl1, slot 2 becomes top and slot 31 becomes orderBtn.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[29]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[2]
            , (View) bindings[23]
            , (View) bindings[20]
            , (View) bindings[10]
            , (View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a container has been found, its marker tag is cleared so the tag is not left on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The same clearing applies to the second container, found at slot 1.
        this.mboundView1.setTag(null);
        // Stores this binding on root so that a later lookup from that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it to 1 marks the binding dirty until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings to consult, so a nonzero value here is the only
        // source of true.
        synchronized(this) {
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
        // The empty switch reflects that nothing is observed; every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass resets the flags to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
