/*
 * Typed handle for layout activity_business_user_list, exposing its back image, RecyclerView and
 * SmartRefreshLayout as final fields. The static factories inflate that layout, or wrap an
 * existing view, and return the subclass instance built from it. Overloads without a component
 * fall back to DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;


  /**
   * The three view references are assigned once here; the subclass passes zero as the local field
   * count.
   */
  protected ActivityBusinessUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new tree is
   * added to it.
   */
  @NonNull
  public static ActivityBusinessUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessUserListBinding>inflateInternal(inflater, R.layout.activity_business_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() somewhere, for example as
    // activity content.
    return ViewDataBinding.<ActivityBusinessUserListBinding>inflateInternal(inflater, R.layout.activity_business_user_list, null, false, component);
  }

  public static ActivityBusinessUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_business_user_list layout, since the result is
    // cast to this type.
    return (ActivityBusinessUserListBinding)bind(component, view, R.layout.activity_business_user_list);
  }
}
