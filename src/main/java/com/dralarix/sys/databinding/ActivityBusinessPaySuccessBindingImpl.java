/*
 * Builds the concrete pay-success binding. The static id-to-slot table guides mapBindings to fill
 * an 18-entry view array, and the constructor casts those entries in the parent's parameter order.
 * The root ConstraintLayout stays private. mDirtyFlags is guarded by synchronizing on the binding
 * itself and carries the pending state between invalidateAll, requestRebind and executeBindings.
 * Since the layout binds no variables or observables, executing only resets that state.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.view.KeyValue15M0Layout;
import com.lihang.R;

public class ActivityBusinessPaySuccessBindingImpl extends ActivityBusinessPaySuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 1 to 17 are slot numbers and do not follow screen order. Slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(2131297109, 2);
        sViewsWithIds.put(2131296643, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderNo1, 4);
        sViewsWithIds.put(2131297883, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 6);
        sViewsWithIds.put(com.hjq.widget.R.id.count, 7);
        sViewsWithIds.put(2131297040, 8);
        sViewsWithIds.put(2131298197, 9);
        sViewsWithIds.put(2131297049, 10);
        sViewsWithIds.put(2131297039, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 12);
        sViewsWithIds.put(2131297675, 13);
        sViewsWithIds.put(2131298099, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.orderNo2, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.payUser, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.payType, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBusinessPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root in slot 0 and the seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the parent's parameters. For example, slot 7
        // becomes count, slot 3 becomes count1, and slot 5 is cast to Space for sp1. Reordering
        // either the table or this list without the other passes the wrong view, or fails the cast
        // when inflation runs.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (KeyValue15M0Layout) bindings[11]
            , (RecyclerView) bindings[8]
            , (KeyValue15M0Layout) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (KeyValue15M0Layout) bindings[15]
            , (KeyValue15M0Layout) bindings[17]
            , (KeyValue15M0Layout) bindings[16]
            , (TextView) bindings[13]
            , (Space) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (View) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the root has been captured.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag in use and then asks the library to schedule
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the binding itself, the same monitor that invalidateAll and executeBindings use
        // when writing the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can report a change, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially every bit is set, which makes the binding pending until its first execution.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
