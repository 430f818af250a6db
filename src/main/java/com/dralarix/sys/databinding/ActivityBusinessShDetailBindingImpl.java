/*
 * Ties an inflated layout's views to the fields of its parent binding class and runs a rebind
 * cycle that writes nothing. The public constructor has mapBindings fill a six-slot array. The
 * private one casts slots into the superclass fields and keeps slot 0 as the root
 * ConstraintLayout, then invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings later clears that mark, which is all hasPendingBindings reports.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.view.KeyValue15Layout;
import com.lihang.R;
import com.lihang.ShadowLayout;

public class ActivityBusinessShDetailBindingImpl extends ActivityBusinessShDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 5; slot 0 has no entry because mapBindings finds the root
     * through its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 2);
        sViewsWithIds.put(2131297841, 3);
        sViewsWithIds.put(2131297837, 4);
        sViewsWithIds.put(2131297838, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBusinessShDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessShDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so slot 2 is passed first and slot 1
        // last; a slot holding another view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[2]
            , (KeyValue15Layout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (KeyValue15Layout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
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
