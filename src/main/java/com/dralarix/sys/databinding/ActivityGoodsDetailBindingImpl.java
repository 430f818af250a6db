/*
 * Connects the goods-detail layout to ActivityGoodsDetailBinding by locating each of its views
 * once, at construction. mapBindings fills a 27-slot array: slot 0 is the root ConstraintLayout,
 * slot 1 is the tagged cl1, and slots 2 to 26 come from the id table. The private constructor
 * passes those slots to the superclass in its parameter order, clears the tags, and registers
 * itself on the root. With no variables or observed fields, the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears under a lock.
 */
package com.dralarix.sys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots; each slot from 2 to 26 appears once, and the constructor reads
        // each of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296757, 2);
        sViewsWithIds.put(2131296763, 3);
        sViewsWithIds.put(2131296411, 4);
        sViewsWithIds.put(2131297883, 5);
        sViewsWithIds.put(2131297273, 6);
        sViewsWithIds.put(2131296762, 7);
        sViewsWithIds.put(2131296769, 8);
        sViewsWithIds.put(2131296764, 9);
        sViewsWithIds.put(2131296768, 10);
        sViewsWithIds.put(2131296767, 11);
        sViewsWithIds.put(2131298095, 12);
        sViewsWithIds.put(2131298197, 13);
        sViewsWithIds.put(2131297109, 14);
        sViewsWithIds.put(2131296766, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(2131296755, 17);
        sViewsWithIds.put(2131296771, 18);
        sViewsWithIds.put(2131296758, 19);
        sViewsWithIds.put(R.id.detail_message_b, 20);
        sViewsWithIds.put(2131296770, 21);
        sViewsWithIds.put(R.id.detail_ivback_w, 22);
        sViewsWithIds.put(2131296761, 23);
        sViewsWithIds.put(R.id.detail_bottomCl, 24);
        sViewsWithIds.put(2131296751, 25);
        sViewsWithIds.put(2131296754, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than 26, the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the observed-field count. The views follow the superclass parameter
        // order, not slot order. For example, R.id.view2 maps to slot 16, and bindings[16] is the
        // last argument. R.id.detail_bottomCl maps to slot 24 and becomes detailBottomCl.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // cl1 is a tagged view, not an id-table entry, so its tag is cleared here. The cl1 field
        // is assigned by super, so this must come after super returns.
        this.cl1.setTag(null);
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundConstraintLayout.setTag(null);
        // Stores this binding on the root view, so it can be found from the root later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view values to write, clearing the flags is the whole rebind;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
