/*
 * Concrete binding for the store-creation layout. mapBindings resolves the layout's views into a
 * five-slot array, and the constructor hands them to the parent constructor. The layout declares
 * no variables or observed fields, so the only state kept is a dirty flag. The constructor marks
 * everything dirty and requests a rebind, and executeBindings then only clears the flag.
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

public class ActivityBusinessCreateStoreBindingImpl extends ActivityBusinessCreateStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array built by mapBindings; slots 0 and 1 are missing here, so
    // the root and ll1 are located by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 2);
    sViewsWithIds.put(com.dralarix.sys.R.id.storeAdd_name, 3);
    sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityBusinessCreateStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBusinessCreateStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing is observed; each cast throws
    // ClassCastException if the view in that slot is not of the cast type.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (View) bindings[3]
        , (View) bindings[2]
        , (TextView) bindings[4]
        );
    this.ll1.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
