/*
 * Builds the template-edit binding by mapping eleven views from the inflated tree into an array
 * and passing slots 1 to 10 to the parent constructor in field order. The root LinearLayout is
 * held in a private field, has its tag cleared and has this binding stored on it. The dirty mask
 * starts with every bit set, the constructor's invalidateAll narrows it to 0x1, and it drops to
 * zero once executeBindings runs. From then on hasPendingBindings reports false.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessTemplateEditBindingImpl extends ActivityBusinessTemplateEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ten ids get slots 1 to 10. An id missing from the inflated tree leaves its slot
        // null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.template_deviceNo, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.template_deviceNoSelect, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.template_deviceRv, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.template_name, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.template_rv, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.template_selectCount, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.template_typeSelect, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessTemplateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root at slot 0 plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessTemplateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout: slots 4 and 9 must be
        // ConstraintLayouts, slot 6 an EditText, slots 5 and 7 RecyclerViews and slot 1 an
        // ImageView. Any other type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (EditText) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
