/*
 * Locates the general home layout's views once and hands them to ActivityHomeGeneralBinding.
 * mapBindings fills a 10-slot array: slot 0 is the tagged root ConstraintLayout, and slots 1 to 9
 * come from the id table. With no variables, the only state is mDirtyFlags, which invalidateAll
 * sets to 0x1 and executeBindings clears, both under a lock.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public class ActivityHomeGeneralBindingImpl extends ActivityHomeGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 9; for example, R.id.generalHome_NavigationRv maps to slot 8
        // and becomes generalHomeNavigationRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalHome_refresh, 1);
        sViewsWithIds.put(2131297883, 2);
        sViewsWithIds.put(2131296571, 3);
        sViewsWithIds.put(2131296994, 4);
        sViewsWithIds.put(R.id.generalHome_message_mi, 5);
        sViewsWithIds.put(2131297152, 6);
        sViewsWithIds.put(2131296997, 7);
        sViewsWithIds.put(R.id.generalHome_NavigationRv, 8);
        sViewsWithIds.put(R.id.generalHome_hotRv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    public ActivityHomeGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover index 9, the highest one read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views follow the superclass parameter order, not slot order: bindings[9], the
        // R.id.generalHome_hotRv slot, is passed second, as generalHomeHotRv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[2]
            );
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view is held, before setRootTag marks the root with
        // this binding.
        this.boundConstraintLayout.setTag(null);
        setRootTag(root);
        // The field initializer left every flag bit set; this narrows the flags to 0x1 and
        // schedules the first rebind.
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
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
