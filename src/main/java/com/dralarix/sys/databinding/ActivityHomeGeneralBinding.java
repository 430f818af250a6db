/*
 * Declares the typed view handles for the general home layout: two RecyclerViews, a
 * SmartRefreshLayout, a search container, message views, a back icon and a Space. It also declares
 * static entry points that inflate R.layout.activity_home_general or attach to an existing view.
 * The overloads without a component fetch DataBindingUtil's default component and defer to the
 * deprecated ones, which hand the layout id to ViewDataBinding.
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

public abstract class ActivityHomeGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RecyclerView generalHomeHotRv;

  @NonNull
  public final ImageView generalHomeMessageIcon;

  @NonNull
  public final TextView generalHomeMessageMi;

  @NonNull
  public final RecyclerView generalHomeNavigationRv;

  @NonNull
  public final SmartRefreshLayout generalHomeRefresh;

  @NonNull
  public final ConstraintLayout generalHomeSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space sp1;

  /**
   * A subclass must pass the views in this parameter order, since each argument is stored into the
   * field of the same name. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityHomeGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, RecyclerView generalHomeHotRv, ImageView generalHomeMessageIcon,
      TextView generalHomeMessageMi, RecyclerView generalHomeNavigationRv,
      SmartRefreshLayout generalHomeRefresh, ConstraintLayout generalHomeSearch, ImageView ivBack,
      Space sp1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.generalHomeHotRv = generalHomeHotRv;
    this.generalHomeMessageIcon = generalHomeMessageIcon;
    this.generalHomeMessageMi = generalHomeMessageMi;
    this.generalHomeNavigationRv = generalHomeNavigationRv;
    this.generalHomeRefresh = generalHomeRefresh;
    this.generalHomeSearch = generalHomeSearch;
    this.ivBack = ivBack;
    this.sp1 = sp1;
  }

  @NonNull
  public static ActivityHomeGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the tree is added to root, and a null root
    // attaches nothing.
    return ViewDataBinding.<ActivityHomeGeneralBinding>inflateInternal(inflater, R.layout.activity_home_general, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityHomeGeneralBinding>inflateInternal(inflater, R.layout.activity_home_general, null, false, component);
  }

  public static ActivityHomeGeneralBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for this layout id to this type.
    return (ActivityHomeGeneralBinding)bind(component, view, R.layout.activity_home_general);
  }
}
