/*
 * Binds an inflated view tree: mapBindings fills an eleven-slot array from the id table, the
 * private constructor casts slots 1 to 10 into the superclass widget fields and keeps slot 0 as
 * the root LinearLayout, then tags the root and queues a first rebind. No variables or observable
 * fields exist, so the dirty-flag methods only track whether that rebind has run.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.widget.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its array slot; the order fixes which cast in the private constructor
        // applies to which view, so a new id needs a matching slot and a larger count in the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.address_add_address, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.address_add_btn, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.address_add_default, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.address_add_name, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.address_add_phone, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.address_add_selectCl, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.address_add_selectTv, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (SwitchButton) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout; setting it is enough for
                // hasPendingBindings to report true until the next executeBindings.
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
            // There are no expressions to evaluate, so a rebind consists of clearing the flags,
            // under the same lock the other methods use.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
