/*
 * Builds the sale-order binding by locating twelve named views and the root in one pass over the
 * inflated tree, and keeps a single dirty flag because the layout binds no variables. The static
 * map turns each view ID into a slot in the array that mapBindings fills. The private constructor
 * hands those slots to the superclass in its parameter order, tags the root, and calls
 * invalidateAll to request the first rebind. executeBindings then just clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessSaleOrderBindingImpl extends ActivityBusinessSaleOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 12; slot 0 is reserved for the root ConstraintLayout stored in
        // mboundView0.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.sp1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.sp2, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.saleOrderRefresh, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.saleOrderRv, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.sl1, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.saleOrderWxProfit, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.sl2, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.saleOrderZfbProfit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBusinessSaleOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessSaleOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: cl1 comes first from slot
        // 4, and saleOrderWxProfit, mapped to 9, is the fourth argument. The leading 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[10]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root that mapBindings found; it is cast to ConstraintLayout, so the
        // layout's root element has to be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting one bit is enough to mark a rebind as pending; requestRebind then
                // schedules executeBindings.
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
        // Any variable ID is reported as set and nothing is kept, as this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there are no expressions to evaluate or views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
