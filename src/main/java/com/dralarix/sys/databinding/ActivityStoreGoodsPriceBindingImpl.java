/*
 * Concrete binding for activity_store_goods_price. The constructor walks the view tree once,
 * placing the root and seven id-bearing views into an eight-slot array. It passes the seven child
 * views to the parent in its parameter order and keeps the root ConstraintLayout itself. It then
 * tags the root and schedules a rebind, which only resets the dirty flag because nothing is
 * computed.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreGoodsPriceBindingImpl extends ActivityStoreGoodsPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 follow the order of these puts; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.storeGoodsSet_selectStoreTv, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.storeGoodsSet_goodsName, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.storeGoodsSet_search, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.storeGoodsSet_refresh, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.storeGoodsSet_rv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStoreGoodsPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids. For example, storeGoodsSet_rv is stored at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStoreGoodsPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameters: storeGoodsSetGoodsName from 4,
        // storeGoodsSetRefresh from 6, storeGoodsSetRv from 7, storeGoodsSetSearch from 5,
        // storeGoodsSetSelectStoreTv from 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[4]
            , (SmartRefreshLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root loses its layout marker tag, and setRootTag attaches this binding to the root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 alone, replacing whatever flags were there.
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
        // Every variable id is reported as set, though nothing is kept.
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
            // The rebind has no view updates; resetting the flags is its only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
