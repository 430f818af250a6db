/*
 * Concrete binding for activity_login_phone that resolves eight views by id and hands them to the
 * parent constructor. A static table maps each view id to a slot index, and mapBindings fills a
 * nine-element array from the view tree. Slot 0 holds the root ConstraintLayout and slots 1 to 8
 * hold the id-mapped views. After construction, the binding's only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears under the instance lock. No variables are bound,
 * so rebinding updates no views.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is reserved for the root, and each id maps to its own
        // distinct slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.login_phone, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.login_code, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.login_getCode, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.login_btn, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.agree, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.login_user, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.login_kelly, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.login_wx, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 is the eight mapped slots plus the root. Adding an id with slot 9 without
        // raising this size would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, R.id.agree was
        // mapped to slot 5, so bindings[5] becomes the CheckBox field agree, while loginPhone
        // comes from slot 1.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (TextView) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (EditText) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x1 and schedules the first executeBindings
        // pass.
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
            // After construction the mask only holds 0 or 1, so nonzero means a pass is still
            // scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value without storing them.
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
            // Clearing the mask is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
