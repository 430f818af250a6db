/*
 * Connects the inflated pay-goods screen to its typed view fields. A static table maps view ids to
 * slots in an 18-entry array, and the constructor hands those slots to the parent binding. A
 * dirty-flag word records whether a rebind is pending. No variables or observed fields are
 * involved, so a rebind only clears the flags. The constructor must end with invalidateAll, which
 * marks the binding dirty and schedules the rebind.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.view.KeyValue15M0Layout;
import com.lihang.R;
import com.lihang.ShadowLayout;

public class ActivityBusinessPayGoodsBindingImpl extends ActivityBusinessPayGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is a slot in the array that mapBindings fills. Slot
        // 0 is absent because the root view occupies it. Keys come from several R classes or are
        // raw integers, and only the integer value matters for the lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(2131298095, 2);
        sViewsWithIds.put(2131298099, 3);
        sViewsWithIds.put(2131297871, 4);
        sViewsWithIds.put(2131298282, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbTv, 6);
        sViewsWithIds.put(2131298285, 7);
        sViewsWithIds.put(2131298262, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxTv, 9);
        sViewsWithIds.put(2131298267, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 11);
        sViewsWithIds.put(com.hjq.widget.R.id.count, 12);
        sViewsWithIds.put(2131297040, 13);
        sViewsWithIds.put(2131298197, 14);
        sViewsWithIds.put(2131297049, 15);
        sViewsWithIds.put(2131297039, 16);
        sViewsWithIds.put(2131296619, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBusinessPayGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers slots 0 through 17, which is one past the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessPayGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which is why onFieldChange
        // has nothing to do. Each slot is cast to the type of the matching parent parameter: for
        // example, the view at slot 4 is passed as a ShadowLayout. A mismatch fails with
        // ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (KeyValue15M0Layout) bindings[16]
            , (RecyclerView) bindings[13]
            , (KeyValue15M0Layout) bindings[15]
            , (ShadowLayout) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root's tag to null once its slot has been read from the array.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that a later lookup from that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Returns true for every variable id and stores nothing, because the class has no variable
        // fields to assign.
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
            // No expressions are evaluated here; executing a binding consists only of zeroing the
            // dirty bits.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding reads as pending from the moment the field
     * initializer runs until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
