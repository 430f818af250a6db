/*
 * Concrete binding for the device detail layout. mapBindings walks the root into a 26-slot array,
 * and the private constructor casts each slot and passes it to the parent. The two
 * ConstraintLayout containers in slots 0 and 1 are kept privately. No variables or observed fields
 * exist, so the only state is a dirty flag guarded by the instance lock; invalidateAll sets it and
 * schedules a rebind, and executeBindings merely clears it.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessDeviceDetailBindingImpl extends ActivityBusinessDeviceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry puts the view with that id into the given slot; slots 4 through 25 come from
    // here. Slots 0 to 3 hold the root, a second ConstraintLayout, ll1 and ll2, and these are
    // found by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 4);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_no, 5);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_name, 6);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_stock, 7);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_type, 8);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_status, 9);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_payType, 10);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_isOnline, 11);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_address, 12);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_haveUnknown, 13);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_surplusStock, 14);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_maxStock, 15);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_thresholdStock, 16);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_stockStatus, 17);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 18);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 19);
    sViewsWithIds.put(com.dralarix.sys.R.id.cl1, 20);
    sViewsWithIds.put(com.dralarix.sys.R.id.view1, 21);
    sViewsWithIds.put(com.dralarix.sys.R.id.view2, 22);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_template, 23);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_edit, 24);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceDetail_stockDetail, 25);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityBusinessDeviceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the slot count, one more than the highest index, 25, used in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityBusinessDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example,
    // deviceDetail_stockDetail is put in slot 25 above, and bindings[25] is the twelfth view
    // argument, which the parent stores as deviceDetailStockDetail. A slot whose view is not of
    // the cast type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[20]
        , (View) bindings[12]
        , (TextView) bindings[24]
        , (View) bindings[13]
        , (View) bindings[11]
        , (View) bindings[15]
        , (View) bindings[6]
        , (View) bindings[5]
        , (View) bindings[10]
        , (View) bindings[9]
        , (View) bindings[7]
        , (TextView) bindings[25]
        , (View) bindings[17]
        , (View) bindings[14]
        , (TextView) bindings[23]
        , (View) bindings[16]
        , (View) bindings[8]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (View) bindings[21]
        , (View) bindings[22]
        );
    // The tags that mapBindings used to find ll1, ll2 and the two containers are cleared.
    // setRootTag then stores this binding on the root so later lookups from the root find it.
    this.ll1.setTag(null);
    this.ll2.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Called last so the first scheduled rebind sees every field already assigned.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
