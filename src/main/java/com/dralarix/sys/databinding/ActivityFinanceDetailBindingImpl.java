/*
 * Connects the finance-detail layout's views to the fields of ActivityFinanceDetailBinding, with
 * no bound variables or expressions. The public constructor has mapBindings walk the root and fill
 * a 13-slot array. The private constructor passes slots 3 to 12 to the superclass and keeps slots
 * 0 to 2 as private container views. mDirtyFlags records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under a
 * lock on this binding.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityFinanceDetailBindingImpl extends ActivityFinanceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 to 2 are absent because
        // they are the tagged container views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(2131296940, 4);
        sViewsWithIds.put(2131296934, 5);
        sViewsWithIds.put(2131296937, 6);
        sViewsWithIds.put(2131296933, 7);
        sViewsWithIds.put(2131296938, 8);
        sViewsWithIds.put(2131296939, 9);
        sViewsWithIds.put(2131296932, 10);
        sViewsWithIds.put(2131296935, 11);
        sViewsWithIds.put(2131296936, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundScrollView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public ActivityFinanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 13 so that slot 12, the highest one read below, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFinanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass constructor's parameter order, not slot order: R.id.top maps
        // to slot 3 above, and bindings[3] is the last view passed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundScrollView.setTag(null);
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundConstraintLayout.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[2];
        this.boundLinearLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags starts with every bit set;
        // this narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored because the layout declares no variables, and every id is reported as
        // set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has nothing to write, so it only clears the flags, and hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
