/*
 * Holds the concrete add-person binding. The static map directs mapBindings to gather 16 views
 * into slots, and the constructor casts them into the parent's parameters. A synchronized
 * dirty-flag word is set by invalidateAll and cleared by executeBindings. With no variables and no
 * observed fields, the only work a rebind does is clear that word.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessPersonAddBindingImpl extends ActivityBusinessPersonAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 15. Slot 0, the root, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(2131298095, 2);
        sViewsWithIds.put(2131297174, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.fl1, 4);
        sViewsWithIds.put(2131297599, 5);
        sViewsWithIds.put(2131298197, 6);
        sViewsWithIds.put(2131297175, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.fl2, 8);
        sViewsWithIds.put(2131297596, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 10);
        sViewsWithIds.put(2131297598, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.key3, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.fl3, 13);
        sViewsWithIds.put(2131297597, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBusinessPersonAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root plus the fifteen views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessPersonAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 9 is cast to EditText and becomes personAddPhone, and slot 5 becomes
        // personAddUserName. Keeping this list and the table aligned is what places each view in
        // its field.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (EditText) bindings[9]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (EditText) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root's tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so construction ends with one pending
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value counts as pending.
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
        // Every id is reported as set, and there is no field to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value marks the binding as pending before invalidateAll replaces it
     * with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
