/*
 * Builds the concrete binding for fra_classify. A static table maps seven view ids to array slots
 * 1 through 7, and mapBindings fills an eight-slot array from the inflated tree with the root at
 * slot 0. The constructor then casts each slot to the view type FraClassifyBinding expects. The
 * layout has no variables or observed fields, so executeBindings simply clears the dirty value
 * that invalidateAll sets, and hasPendingBindings reads that value under the same lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraClassifyBindingImpl extends FraClassifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the array index where mapBindings puts that view; index
        // 0 is reserved for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.classify_search_cl, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify_message_icon, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify_refresh, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify_titleRv, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify_mi, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.classify_vp, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.classifyEmptyLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus the seven ids above, so it must exceed the largest
        // index used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FraClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: classify_search_cl is stored at slot 1 and
        // passed fifth, so it lands in classifySearchCl, while slot 7 is passed first into
        // classifyEmptyLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
