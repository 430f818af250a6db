/*
 * Concrete binding for the device edit layout, whose root is a NestedScrollView. mapBindings fills
 * an eleven-slot array, and the constructor passes slots 2 to 10 to the parent while keeping the
 * scroll view and a ConstraintLayout privately. No variables or observed fields exist, so the
 * binding cycle only sets and clears a lock-guarded dirty flag.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessDeviceEditBindingImpl extends ActivityBusinessDeviceEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 10 come from these ids, and the 11 in the constructor's mapBindings call is one
    // past the highest slot. Slots 0 and 1 hold the root scroll view and a ConstraintLayout, and
    // both are found by binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(com.dralarix.sys.R.id.base_info, 3);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 4);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceEdit_stockInfo, 5);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 6);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 7);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv4, 8);
    sViewsWithIds.put(com.dralarix.sys.R.id.deviceEdit_warningVal, 9);
    sViewsWithIds.put(com.dralarix.sys.R.id.view1, 10);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityBusinessDeviceEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityBusinessDeviceEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example of the slot-to-argument mapping: deviceEdit_warningVal goes to slot 9, and
    // bindings[9] is passed third, so the parent stores it as deviceEditWarningVal.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[9]
        , (View) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[10]
        );
    // If the layout's root were not a NestedScrollView, this cast would throw ClassCastException
    // when the binding is built.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
