/*
 * Concrete binding for fra_me that locates the layout's views once and hands them to FraMeBinding.
 * The static table maps view ids to slots. The public constructor has ViewDataBinding.mapBindings
 * walk the root and fill a 45-slot array, then the private constructor casts each slot into the
 * parent's fields, clears the root's tag and registers itself on the root. No variables or
 * observed fields exist, so after construction the dirty flag only moves between 1 after
 * invalidateAll and 0 after executeBindings, which writes nothing to the views.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;
import com.dralarix.sys.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Adds no bindable state of its own beyond the dirty flag; its work is filling the parent's
 * fields.
 */
public class FraMeBindingImpl extends FraMeBinding {

    /**
     * Left null, so mapBindings has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array. Slot 0 is left for
        // the root, so the indices run 1 to 44 with none repeated.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id me_refresh goes to slot 1, which the private constructor
        // casts to SmartRefreshLayout for meRefresh.
        sViewsWithIds.put(R.id.me_refresh, 1);
        sViewsWithIds.put(R.id.cl1, 2);
        sViewsWithIds.put(2131297346, 3);
        sViewsWithIds.put(R.id.me_message_mi, 4);
        sViewsWithIds.put(R.id.me_ava, 5);
        sViewsWithIds.put(R.id.me_name, 6);
        sViewsWithIds.put(2131297341, 7);
        sViewsWithIds.put(R.id.me_vip_cl, 8);
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.me_vip, 10);
        sViewsWithIds.put(R.id.me_changeUser, 11);
        sViewsWithIds.put(2131297348, 12);
        sViewsWithIds.put(2131298095, 13);
        sViewsWithIds.put(2131297338, 14);
        sViewsWithIds.put(2131297337, 15);
        sViewsWithIds.put(2131297340, 16);
        sViewsWithIds.put(2131297339, 17);
        sViewsWithIds.put(R.id.ll51, 18);
        sViewsWithIds.put(R.id.me_business, 19);
        sViewsWithIds.put(R.id.tv57, 20);
        sViewsWithIds.put(2131297355, 21);
        sViewsWithIds.put(R.id.tv58, 22);
        sViewsWithIds.put(2131297333, 23);
        sViewsWithIds.put(R.id.tv581, 24);
        sViewsWithIds.put(2131297344, 25);
        sViewsWithIds.put(R.id.tv511, 26);
        sViewsWithIds.put(2131297358, 27);
        sViewsWithIds.put(R.id.tv510, 28);
        sViewsWithIds.put(2131297343, 29);
        sViewsWithIds.put(R.id.tv51, 30);
        sViewsWithIds.put(2131297331, 31);
        sViewsWithIds.put(R.id.tv52, 32);
        sViewsWithIds.put(2131297332, 33);
        sViewsWithIds.put(R.id.me_arrow1, 34);
        sViewsWithIds.put(2131297345, 35);
        sViewsWithIds.put(R.id.tv53, 36);
        sViewsWithIds.put(2131297328, 37);
        sViewsWithIds.put(R.id.tv54, 38);
        sViewsWithIds.put(R.id.me_cache, 39);
        sViewsWithIds.put(R.id.tv59, 40);
        sViewsWithIds.put(2131297357, 41);
        sViewsWithIds.put(R.id.tv60, 42);
        sViewsWithIds.put(2131297327, 43);
        sViewsWithIds.put(R.id.tv55, 44);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings scans the tree under root, putting the root in slot 0 and each view whose id is
     * listed in sViewsWithIds into its slot; 45 is one more than the highest index, 44.
     */
    public FraMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in FraMeBinding's parameter order, not in slot order. For instance, cl1 takes
     * slot 2 while the next parameter, img1, takes slot 9.
     */
    private FraMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the local field count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[37]
            , (ImageView) bindings[34]
            , (CircleImageView) bindings[5]
            , (ConstraintLayout) bindings[31]
            , (TextView) bindings[33]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[39]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[35]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[21]
            , (SmartRefreshLayout) bindings[1]
            , (ConstraintLayout) bindings[41]
            , (ConstraintLayout) bindings[27]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[32]
            , (TextView) bindings[36]
            , (TextView) bindings[38]
            , (TextView) bindings[44]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[40]
            , (TextView) bindings[42]
            );
        // Slot 0 holds the root view itself, typed here as a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's view tag; the next line then stores this binding on the root instead.
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil.getBinding on that
        // view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, in each of the three methods that
        // touch it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for later rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. With no included bindings, the flag is the only
            // thing to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is no change to react to, so it reports that no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; no view is written, since callers manage every view
        // through the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
