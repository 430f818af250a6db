/*
 * Builds the order detail edit binding from an inflated view. A static table maps fifteen ids to
 * slots 2 through 16 of a seventeen-slot array, and mapBindings fills that array from the root.
 * The private constructor passes the fifteen slots to the parent class as typed views and keeps
 * slots 0 and 1 locally. No variables or observables are handled, so the binding cycle is one
 * dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import com.lihang.R;

    public class ActivityBusinessOrderDetailEditBindingImpl extends ActivityBusinessOrderDetailEditBinding {

    /**
     * mapBindings gets null because no layout is included.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 since slots 0 and 1 come from tags. For example, chargeTime maps to
        // slot 13, which the constructor casts to KeyValue15Layout and passes first, so it becomes
        // the chargeTime field.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(2131297883, 3);
        sViewsWithIds.put(2131297490, 4);
        sViewsWithIds.put(2131298095, 5);
        sViewsWithIds.put(2131296741, 6);
        sViewsWithIds.put(2131297492, 7);
        sViewsWithIds.put(2131298197, 8);
        sViewsWithIds.put(2131297491, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 10);
        sViewsWithIds.put(2131298099, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.spendTime, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.chargeTime, 13);
        sViewsWithIds.put(2131297510, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.deviceNo, 15);
        sViewsWithIds.put(2131297748, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBusinessOrderDetailEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 must exceed the highest slot, 16, or the last view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessOrderDetailEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 13 is chargeTime,
        // slot 6 is delete, and slot 16 is save. Swapping two slots of the same type would still
        // compile. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[15]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[3]
            , (com.dralarix.sys.view.KeyValue15Layout) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The root slot is a NestedScrollView; any other root type makes this cast throw.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag frees it once mapBindings has found the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so lookups from the view find it.
        setRootTag(root);
        // Marks dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field begins with every bit set; this narrows it to bit 0, the only flag used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; the lock guards against concurrent writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass updates no views; it only resets the flag, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
