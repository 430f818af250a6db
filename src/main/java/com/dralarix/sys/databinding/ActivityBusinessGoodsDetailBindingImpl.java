/*
 * Concrete binding for the goods detail layout. It finds twelve id-bearing views plus the root
 * LinearLayout, casts each of the twelve to the type the parent class expects and hands them to
 * the parent constructor, keeping only the root for itself. The layout declares no variables or
 * observable fields, so the dirty flag is the only state. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is still set.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessGoodsDetailBindingImpl extends ActivityBusinessGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns, with slot 0
        // reserved for the root. For example, R.id.banner goes to slot 1, which the private
        // constructor casts to Banner and passes as its first view argument. The slot numbers here
        // and the casts below must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.banner, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_barCode, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_classify, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_costPrice, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_delete, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_device, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_edit, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_isCharge, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.goodsDetail_onePrice, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.top, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.view0, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is one root slot plus the twelve ids above; a smaller count would leave
        // no room for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange, since nothing is observed.
        // Each cast throws ClassCastException if the layout's view at that id has a different
        // type.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        // The root is found through its binding tag, which is cleared once the root has been
        // picked up.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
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
