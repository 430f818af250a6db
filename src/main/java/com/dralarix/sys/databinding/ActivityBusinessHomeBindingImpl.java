/*
 * Fills the home binding's view fields from one mapping pass and tracks pending rebinds with a
 * single dirty flag. A static table assigns slots 1 to 34 to view ids. The public constructor maps
 * the inflated tree into a 35-slot array, and the private constructor casts each slot into its
 * field. The root NestedScrollView sits in slot 0 and becomes the scrollView field, so no extra
 * root field is kept. With no variables and no observed fields, executeBindings only clears the
 * flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.view.CircleImageView;
import com.shuyu.gsyvideoplayer.lib.R;

public class ActivityBusinessHomeBindingImpl extends ActivityBusinessHomeBinding {

  /**
   * Null, so mapBindings has no included layouts to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to a fixed array slot. Each field in the subclass constructor reads the
    // slot given here, for example business_home_val1 in slot 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(com.dralarix.sys.R.id.mTvTitle, 2);
    sViewsWithIds.put(com.dralarix.sys.R.id.iv_back, 3);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_ava, 4);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 5);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_totalProfit, 6);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl11, 7);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_todayProfit, 8);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_yesterdayProfit, 9);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl12, 10);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_dayRate, 11);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_dayRateIcon, 12);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl2, 13);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_warning, 14);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_warning_tv, 15);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_warning_close, 16);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl21, 17);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll1, 18);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val1, 19);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll2, 20);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val2, 21);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll3, 22);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val3, 23);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll4, 24);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val4, 25);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll5, 26);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val5, 27);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll6, 28);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val6, 29);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll7, 30);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val7, 31);
    sViewsWithIds.put(com.dralarix.sys.R.id.ll8, 32);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_val8, 33);
    sViewsWithIds.put(com.dralarix.sys.R.id.business_home_platesRv, 34);
  }

  public ActivityBusinessHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 35 is the 34 mapped ids plus slot 0 for the root. Any id not found in the tree leaves its
    // slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private ActivityBusinessHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observed local fields. The casts follow the parent's parameter order,
    // not slot order, so the avatar comes from slot 4 and the plates list from slot 34.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.dralarix.sys.view.CircleImageView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.TextView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    // The root is stored in the public scrollView field, so its tag is cleared through that field.
    this.scrollView.setTag(null);
    // Stores this binding in the root view's tag so later lookups on that view find it.
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind, so pending bindings are reported until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is changed under the lock, and requestRebind runs after the lock is released.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reports true while any flag bit is set. It goes false only after executeBindings writes 0.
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
   * Returns true for every id and value and stores nothing, so a rebind has no variable to read.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With no observed fields, no field change ever marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flag only, because no view takes a value from an expression.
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
