/*
 * Concrete binding for fra_shoppinglist that maps the layout's views once at construction and
 * passes them to FraShoppinglistBinding. The static table assigns each listed view id a slot,
 * mapBindings fills a 12-slot array from the root, and the private constructor casts the slots
 * into the parent's fields. Nothing is bound to the views, so the lock-guarded dirty flag only
 * records whether a rebind is pending.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FraShoppinglistBindingImpl extends FraShoppinglistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so there are no included layouts for mapBindings to bind on their own.
        sIncludes = null;
        // Slot indices run 1 to 11, one per listed id, with slot 0 reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sp1, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(2131297857, 3);
        sViewsWithIds.put(2131297860, 4);
        sViewsWithIds.put(R.id.shoppinglist_rv, 5);
        sViewsWithIds.put(R.id.shoppinglist_price_cl, 6);
        sViewsWithIds.put(2131297847, 7);
        sViewsWithIds.put(2131297848, 8);
        sViewsWithIds.put(2131297846, 9);
        sViewsWithIds.put(R.id.shoppinglist_price_ll, 10);
        sViewsWithIds.put(R.id.shoppinglist_totalPrice, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FraShoppinglistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 listed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. For example, shoppinglistPriceLl
     * reads slot 10, filled from R.id.shoppinglist_price_ll, while sp1 reads slot 1 as a Space.
     */
    private FraShoppinglistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[11]
            , (Space) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root view, typed as a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag above makes room for this call, which stores the binding on the
        // root so a later lookup from that view finds it.
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so a binding is pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the rebind itself happens later through
        // executeBindings.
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
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock and otherwise does nothing.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
