/*
 * Connects an inflated home screen layout to its binding. A static table maps fourteen view ids to
 * slots 2 through 15 of a sixteen-slot array, and the public constructor has mapBindings fill that
 * array from the root view. The private constructor then passes those fourteen slots to the parent
 * class as typed views and keeps slots 0 and 1 in its own fields. No variable or observable field
 * is handled, so the binding cycle only tracks one dirty flag: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import com.dralarix.sys.R;

    public class ActivityBusinessHomeNewBindingImpl extends ActivityBusinessHomeNewBinding {

    /**
     * No included layouts are merged, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 2 because mapBindings fills slots 0 and 1 from the views' binding tags.
        // For example, R.id.scrollView lands in slot 4, which the private constructor casts to
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296571, 2);
        sViewsWithIds.put(2131296484, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(2131297883, 5);
        sViewsWithIds.put(R.id.cl2, 6);
        sViewsWithIds.put(2131296495, 7);
        sViewsWithIds.put(2131296497, 8);
        sViewsWithIds.put(2131296496, 9);
        sViewsWithIds.put(2131296483, 10);
        sViewsWithIds.put(2131298095, 11);
        sViewsWithIds.put(2131296576, 12);
        sViewsWithIds.put(2131297770, 13);
        sViewsWithIds.put(2131297777, 14);
        sViewsWithIds.put(2131297320, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dralarix.sys.view.EditTextConstraintLayout mboundView0;
    /**
     * Slot 1 view, held here because the parent class declares no field for it.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBusinessHomeNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the array length and must exceed the highest slot in sViewsWithIds, which is 15,
        // or that view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 10 goes
        // first as a RecyclerView, slot 3 second as a SmartRefreshLayout. The 0 is the count of
        // observable local fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (com.dralarix.sys.view.EditTextConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field starts with every bit set, so a binding reports pending work even before
            // this call. Only bit 0 is used, so a plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see writes made by invalidateAll and executeBindings on
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does here. hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
