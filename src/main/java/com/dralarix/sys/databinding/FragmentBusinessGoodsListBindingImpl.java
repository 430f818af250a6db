/*
 * Concrete binding for fragment_business_goods_list that finds the layout's views once and hands
 * them to FragmentBusinessGoodsListBinding. A static table gives each listed id a slot,
 * mapBindings fills an 11-slot array from the root, and the private constructor casts slots into
 * the parent's fields. No values are bound, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBusinessGoodsListBindingImpl extends FragmentBusinessGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings has no included layouts to bind separately.
        sIncludes = null;
        // Slots 1 to 10 each go to one listed id, and slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 1);
        sViewsWithIds.put(2131297022, 2);
        sViewsWithIds.put(2131297024, 3);
        sViewsWithIds.put(2131297023, 4);
        sViewsWithIds.put(2131297032, 5);
        sViewsWithIds.put(2131297034, 6);
        sViewsWithIds.put(2131297033, 7);
        sViewsWithIds.put(2131297029, 8);
        sViewsWithIds.put(2131297030, 9);
        sViewsWithIds.put(2131297021, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBusinessGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the 10 listed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order; for example, ll1 is the last parameter but reads
     * slot 1, filled from R.id.ll1.
     */
    private FragmentBusinessGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (SmartRefreshLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            );
        // Slot 0 is the root view, typed as a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its old tag is cleared, so lookups from the
        // root return it.
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
