/*
 * Concrete dealer rank binding that fills a 10-slot array from the view tree with mapBindings and
 * passes the slots to the parent constructor. Slot 0 is the root, here the SmartRefreshLayout that
 * becomes dealerRefresh, so no separate root field is kept. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings; no variables or observed fields exist.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public class ActivityDealerRankBindingImpl extends ActivityDealerRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.gl1 maps to slot 4, which the constructor casts to Guideline and passes
        // as gl1.
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(2131296731, 2);
        sViewsWithIds.put(2131296571, 3);
        sViewsWithIds.put(R.id.gl1, 4);
        sViewsWithIds.put(2131296728, 5);
        sViewsWithIds.put(2131296729, 6);
        sViewsWithIds.put(2131296727, 7);
        sViewsWithIds.put(2131296730, 8);
        sViewsWithIds.put(2131296733, 9);
    }

    public ActivityDealerRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDealerRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent parameter order, for example bindings[0] becomes
        // dealerRefresh and bindings[9] becomes dealerRv.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.dralarix.sys.view.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The root view's tag is cleared on dealerRefresh because that view is slot 0 here.
        this.dealerRefresh.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass, which only clears it.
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
            // Returns true from construction until the first executeBindings has reset the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so any id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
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
