/*
 * Connects the fra_home layout to FraHomeBinding. A static table assigns thirteen view ids to
 * slots 1 through 13, and mapBindings walks the inflated tree to fill a fourteen-slot array with
 * the root ConstraintLayout at slot 0. The constructor casts each slot to the type the matching
 * superclass field expects. There are no variables or observed fields, so invalidateAll only sets
 * a one-bit dirty value and requests a rebind, and executeBindings clears it; both run under a
 * lock on this instance.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FraHomeBindingImpl extends FraHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor indexes bindings by these slot numbers, so renumbering an entry without
        // updating the matching cast would put the wrong view into a field or throw a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.home_refresh, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_search, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_zxing_icon, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_message_icon, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_message, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.banner, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_navi1, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_navi2, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_navi3, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_navi4, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_queryDevice, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_center_banner, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.home_rv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced for one field: home_message_icon is at slot 4 and is passed fourth as an
        // ImageView, so it becomes homeMessageIcon.
        super(bindingComponent, root, 0
            , (Banner) bindings[6]
            , (ImageView) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            );
        // Slot 0 has no entry in the id table and holds the root view itself.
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
        // No variable ids are defined, yet the method returns true for every id.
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
            // Nothing is bound, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
