/*
 * Connects the business-create binding to an inflated tree. Nine identified views get slots 1 to
 * 9, and mapBindings collects them into a 10-element array whose slot 0 is the root LinearLayout.
 * The constructor then casts them in order into the parent's fields. The layout has no variables
 * or observed fields, so the remaining methods only set, test and clear a dirty word guarded by
 * this instance's lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dralarix.sys.view.KeyInput30Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessCreateBindingImpl extends ActivityBusinessCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // businessAdd_address takes slot 1 and becomes businessAddAddress, so the order here has
        // to match the cast list below.
        sViewsWithIds.put(com.dralarix.sys.R.id.businessAdd_address, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.businessAdd_detailAddress, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.businessAdd_name, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.businessAdd_phone, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.businessAdd_service, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.businessAdd_userName, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields. Slot 1 is cast to View and accepts any view; slots 2 to 6
        // must be KeyInput30Layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (KeyInput30Layout) bindings[2]
            , (KeyInput30Layout) bindings[3]
            , (KeyInput30Layout) bindings[4]
            , (KeyInput30Layout) bindings[5]
            , (KeyInput30Layout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is all this pass does.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to -1 by field initialization before the constructor body runs; invalidateAll then makes
     * it 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
