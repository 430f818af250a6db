/*
 * Concrete binding for the newer goods list layout. Construction maps the inflated tree into
 * sixteen slots, casts slots 1 to 15 to the widget types the parent declares, and passes them on.
 * Slot 0 is kept as the root LinearLayout. The layout has no variables or observed fields, so
 * after construction the only work is the dirty-flag cycle. invalidateAll sets bit 0 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessGoodsListNewBindingImpl extends ActivityBusinessGoodsListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number is its position in the parent constructor's argument list. For
        // example, R.id.search_content maps to 12 and is cast to EditText, the twelfth view
        // argument, which becomes the parent's searchContent field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.btn, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.classifyRv, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.clear, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.dismissPop, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsRv, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.img1, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.popGoodsRv, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.popouCl, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.search, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.search_content, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.selectCount, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.shoppinglist_refresh, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.totalPrice, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessGoodsListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 covers the root in slot 0 and the fifteen ids above, the highest at slot
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessGoodsListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 5 and 9 are all cast to RecyclerView, so which field each becomes depends only
        // on the slot numbers above.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[12]
            , (TextView) bindings[13]
            , (SmartRefreshLayout) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so the same binding can be found again from that view.
        setRootTag(root);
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

    /**
     * The layout has no variables, so nothing is stored; the method returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
