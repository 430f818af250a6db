/*
 * Concrete binding for the newer device detail layout. It maps the root into six slots, passes
 * slots 2 to 5 to the parent as its four View references, and keeps the two ConstraintLayout
 * containers in slots 0 and 1 to itself. With no variables or observed fields, binding only sets
 * and clears a dirty flag.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.R;

public class ActivityBusinessDeviceDetailNewBindingImpl extends ActivityBusinessDeviceDetailNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are absent from this id map, so the root and the nested container are found by
    // binding tag. For example, top lands in slot 2 and becomes the parent's fourth view argument.
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(com.dralarix.sys.R.id.layout1, 3);
    sViewsWithIds.put(com.dralarix.sys.R.id.layout2, 4);
    sViewsWithIds.put(com.dralarix.sys.R.id.layout3, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityBusinessDeviceDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBusinessDeviceDetailNewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from argument order: bindings[3] to bindings[5] fill layout1 to layout3,
    // and bindings[2] fills top.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
