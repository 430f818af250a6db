/*
 * Fills the abstract binding's view fields from one mapping pass over the inflated layout and
 * keeps a dirty flag that tracks whether a rebind is pending. A static table maps each view id to
 * a slot. The public constructor asks mapBindings for a 17-slot array with slot 0 for the root,
 * and the private constructor casts each slot into its field. With no variables and no observed
 * fields, a rebind only clears the flag.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.R;
import com.lihang.ShadowLayout;

public class ActivityBusinessGoodsTemplateBindingImpl extends ActivityBusinessGoodsTemplateBinding {

  /**
   * Left null, so mapBindings expands no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. Slots 1 to 16 are used, and
    // slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.dralarix.sys.R.id.sp1, 2);
    sViewsWithIds.put(com.dralarix.sys.R.id.sp2, 3);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 4);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 5);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 6);
    sViewsWithIds.put(com.dralarix.sys.R.id.goodsTemplateRv, 7);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl2, 8);
    sViewsWithIds.put(com.dralarix.sys.R.id.goodsTemplateSave, 9);
    sViewsWithIds.put(com.dralarix.sys.R.id.goodsTemplateSelectCount, 10);
    sViewsWithIds.put(com.dralarix.sys.R.id.goodsTemplateAll, 11);
    sViewsWithIds.put(com.dralarix.sys.R.id.goodsTemplateAllIcon, 12);
    sViewsWithIds.put(com.dralarix.sys.R.id.sl1, 13);
    sViewsWithIds.put(com.dralarix.sys.R.id.goodsTemplateSync, 14);
    sViewsWithIds.put(com.dralarix.sys.R.id.sl2, 15);
    sViewsWithIds.put(com.dralarix.sys.R.id.goodsTemplateAddGoods, 16);
  }
  /**
   * The root ConstraintLayout from slot 0. The parent class has no public field for it, so it is
   * kept here to clear its tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityBusinessGoodsTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 17 slots are the 16 mapped ids plus the root. A slot whose id is not found stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityBusinessGoodsTemplateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 is the number of observed local fields. The casts follow the parent constructor's
    // parameter order rather than slot order, so cl1 comes from slot 4 while sp1 comes from slot
    // 2.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.lihang.ShadowLayout) bindings[13]
        , (com.lihang.ShadowLayout) bindings[15]
        , (android.widget.Space) bindings[2]
        , (android.widget.Space) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding in the root view's tag so later lookups on that view return it.
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the lock, and requestRebind is called after the lock is released.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True while the flag is nonzero. The flag starts as all ones and invalidateAll sets it to 1, so
   * this is true from construction until the first executeBindings.
   */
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
   * Returns true for any id and value without storing anything, so executeBindings has nothing to
   * apply.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With zero observed fields, no change callback marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag to 0, since no expression writes to any view; afterwards
   * hasPendingBindings returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
