/*
 * Declares typed fields for four views of the activity_business_store_manage layout, among them a
 * MagicIndicator and a ViewPager, plus the factory methods that produce a binding. inflate builds
 * a new view tree from the layout, and bind wraps an existing one. Both end in ViewDataBinding
 * helpers keyed by the same resource id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessStoreManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator storeHomeMi;

  @NonNull
  public final ViewPager storeHomeVp;


  /**
   * Assigns each view once. Here ivBack is a TextView, so callers must not treat it as an
   * ImageView.
   */
  protected ActivityBusinessStoreManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView mTvTitle, net.lucode.hackware.magicindicator.MagicIndicator storeHomeMi, ViewPager storeHomeVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.storeHomeMi = storeHomeMi;
    this.storeHomeVp = storeHomeVp;
  }

  @NonNull
  public static ActivityBusinessStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the inflated tree. When attachToRoot is true, that tree is
    // already a child of root.
    return ViewDataBinding.<ActivityBusinessStoreManageBinding>inflateInternal(inflater, R.layout.activity_business_store_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStoreManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStoreManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStoreManageBinding>inflateInternal(inflater, R.layout.activity_business_store_manage, null, false, component);
  }

  public static ActivityBusinessStoreManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessStoreManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this abstract type.
    return (ActivityBusinessStoreManageBinding)bind(component, view, R.layout.activity_business_store_manage);
  }
}
