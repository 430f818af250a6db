/*
 * Concrete binding for the withdraw-set layout. The constructor maps the inflated tree into a
 * twenty-three-slot array using the id table from the static block. It passes twenty-two of those
 * views to the parent and keeps the root ConstraintLayout privately. No variables are stored and
 * no observable fields are watched: setVariable keeps nothing, onFieldChange reports no change,
 * and executeBindings only clears the dirty flag. The flag still drives the usual cycle.
 * Construction marks it, requestRebind schedules a pass, and hasPendingBindings reports true until
 * that pass resets it to zero.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.view.CircleImageView;
import com.lihang.R;

public class ActivityBusinessWithdrawSetBindingImpl extends ActivityBusinessWithdrawSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the ids take slots 1 to 22, so mapBindings is sized 23.
        // Any new id needs a fresh slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.view1, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxWithdrawCl, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxBalance, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbWithdrawCl, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbBalance, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.view2, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.autoWithdrawCl, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.autoWithdrawStatus, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.view3, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxBindCl, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxName, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxIcon, 16);
        sViewsWithIds.put(com.dralarix.sys.R.id.wxIsBind, 17);
        sViewsWithIds.put(com.dralarix.sys.R.id.view4, 18);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbBindCl, 19);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbName, 20);
        sViewsWithIds.put(com.dralarix.sys.R.id.zfbIsBind, 21);
        sViewsWithIds.put(com.dralarix.sys.R.id.view5, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBusinessWithdrawSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessWithdrawSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's alphabetical parameter order, not slot order. For
        // example, autoWithdrawCl sits at slot 10 and autoWithdrawStatus at slot 12, so
        // bindings[10] and bindings[12] come first.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[12]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (View) bindings[2]
            , (View) bindings[9]
            , (View) bindings[13]
            , (View) bindings[18]
            , (View) bindings[22]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (CircleImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag records this binding on the root so a
        // later lookup from that view can return it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing, and returns true in every case.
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
