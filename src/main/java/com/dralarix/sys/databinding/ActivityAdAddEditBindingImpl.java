/*
 * Builds the binding for activity_ad_add_edit. One tree walk in the constructor finds the root
 * LinearLayout and the eight views with ids, the casts pass them to the superclass, and the root
 * is tagged with this binding. There are no variables or observed fields here, so the remaining
 * methods only set, test and clear a single dirty flag while holding the lock on this object.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAdAddEditBindingImpl extends ActivityAdAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the order of the superclass constructor parameters. Slot 0 is kept
        // for the root view, which has no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.imgSrc, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.inputLink, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.isSelect, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.isShow, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.ivBack, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.save, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAdAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus eight views with ids. To add a view with an id, grow
        // this count, the map above and the cast list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. For example, slot 6 (ivBack) is
        // cast to TextView, so a layout with an ImageView there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces it
        // with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock on this object keeps these writes from interleaving with the reads in
        // hasPendingBindings and the write in executeBindings across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending. The value is 1 right after construction
            // or after invalidateAll, and 0 once executeBindings has run.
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
        // The local field count is 0, so no field is observed, no case can match, and a change is
        // never reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, since nothing here is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
