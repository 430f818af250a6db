/*
 * Concrete binding for activity_business_template_goods that maps the inflated tree into nine
 * slots. It hands slots 1 to 8 to the parent's view fields and keeps slot 0, the root
 * LinearLayout, for itself. No variables or observed fields are handled, so the rebind cycle only
 * moves a dirty flag. The constructor raises the flag through invalidateAll, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view. Every read and write of the
 * flag is done under the instance lock.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessTemplateGoodsBindingImpl extends ActivityBusinessTemplateGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the array mapBindings fills; for example
        // R.id.ivBack goes to slot 2, which the constructor casts to ImageView and passes as
        // ivBack. Slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.count, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.searchBtn, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.searchContent, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.templateGoodsMi, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.templateGoodsRv, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.tvRightBtn, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessTemplateGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0 plus the eight ids above; the array is built first so the
        // private constructor can read every view from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessTemplateGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (MagicIndicator) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root view; the cast throws ClassCastException if the layout's root is not
        // a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag marks the root with this binding so
        // later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raising the flag here makes the first rebind request run executeBindings.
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
     * No variable is stored; the method reports true for every id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, any change report is ignored and false tells the base class not to
        // request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on a variable;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reads as pending before the constructor body runs;
     * invalidateAll then narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
