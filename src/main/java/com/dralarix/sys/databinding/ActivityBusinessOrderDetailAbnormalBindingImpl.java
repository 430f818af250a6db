/*
 * Builds the abnormal order detail binding from an inflated view. A static table maps nine ids to
 * slots 2 through 10 of an eleven-slot array, and mapBindings fills that array from the root. The
 * private constructor passes the nine typed views up to the parent class and keeps slots 0 and 1,
 * both ConstraintLayouts, in its own fields. A single dirty flag drives the binding cycle:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import com.lihang.R;

    public class ActivityBusinessOrderDetailAbnormalBindingImpl extends ActivityBusinessOrderDetailAbnormalBinding {

    /**
     * With no included layouts, mapBindings has nothing to merge.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.top goes to slot 2, which the constructor passes on as the top View.
        // Slots 0 and 1 are left for tagged views.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(2131296571, 3);
        sViewsWithIds.put(2131297489, 4);
        sViewsWithIds.put(2131297490, 5);
        sViewsWithIds.put(2131298099, 6);
        sViewsWithIds.put(2131297192, 7);
        sViewsWithIds.put(2131298095, 8);
        sViewsWithIds.put(2131297492, 9);
        sViewsWithIds.put(2131297488, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBusinessOrderDetailAbnormalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The length 11 must exceed the highest slot, 10, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOrderDetailAbnormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 3 becomes cl1, slot 7 layout1, and slot 10
        // orderDetailBtn. Passing 0 as the local field count means no observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-bits-set start value with bit 0, the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the lock matches the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is accepted or stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, since no expression updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
