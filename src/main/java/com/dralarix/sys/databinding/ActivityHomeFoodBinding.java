/*
 * Declares the typed view handles for the food home layout: two RecyclerViews, a
 * SmartRefreshLayout, a search container, message views and a back icon. It also declares static
 * entry points that inflate R.layout.activity_home_food or attach to an existing view. The
 * overloads without a component supply DataBindingUtil's default component, and the deprecated
 * overloads pass the layout id to ViewDataBinding.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeFoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RecyclerView foodHomeHotRv;

  @NonNull
  public final ImageView foodHomeMessageIcon;

  @NonNull
  public final TextView foodHomeMessageMi;

  @NonNull
  public final RecyclerView foodHomeNavigationRv;

  @NonNull
  public final SmartRefreshLayout foodHomeRefresh;

  @NonNull
  public final ConstraintLayout foodHomeSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space sp1;

  /**
   * A subclass must pass the views in this parameter order; each one fills the field of the same
   * name once. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityHomeFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, RecyclerView foodHomeHotRv, ImageView foodHomeMessageIcon,
      TextView foodHomeMessageMi, RecyclerView foodHomeNavigationRv,
      SmartRefreshLayout foodHomeRefresh, ConstraintLayout foodHomeSearch, ImageView ivBack,
      Space sp1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.foodHomeHotRv = foodHomeHotRv;
    this.foodHomeMessageIcon = foodHomeMessageIcon;
    this.foodHomeMessageMi = foodHomeMessageMi;
    this.foodHomeNavigationRv = foodHomeNavigationRv;
    this.foodHomeRefresh = foodHomeRefresh;
    this.foodHomeSearch = foodHomeSearch;
    this.ivBack = ivBack;
    this.sp1 = sp1;
  }

  @NonNull
  public static ActivityHomeFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityHomeFoodBinding>inflateInternal(inflater, R.layout.activity_home_food, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityHomeFoodBinding>inflateInternal(inflater, R.layout.activity_home_food, null, false, component);
  }

  public static ActivityHomeFoodBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for this layout id to this type.
    return (ActivityHomeFoodBinding)bind(component, view, R.layout.activity_home_food);
  }
}
