/*
 * Gives typed access to the views of the activity_business_order_list layout. Each of status, pay
 * way, create date and pay date has a LinearLayout, a TextView and an ImageView. The layout also
 * holds a search ImageView, a top View, ll1, and a SmartRefreshLayout with a RecyclerView. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's resource id. A
 * concrete subclass looks the views up and hands them to the constructor, which fills each final
 * field once, so the references never change for the life of the binding.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final TextView orderListCreateDate;

  @NonNull
  public final ImageView orderListCreateDateIcon;

  @NonNull
  public final LinearLayout orderListCreateDateSelect;

  @NonNull
  public final TextView orderListPayDate;

  @NonNull
  public final ImageView orderListPayDateIcon;

  @NonNull
  public final LinearLayout orderListPayDateSelect;

  @NonNull
  public final TextView orderListPayWay;

  @NonNull
  public final ImageView orderListPayWayIcon;

  @NonNull
  public final LinearLayout orderListPayWaySelect;

  @NonNull
  public final SmartRefreshLayout orderListRefresh;

  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final ImageView orderListSearch;

  @NonNull
  public final TextView orderListStatus;

  @NonNull
  public final ImageView orderListStatusIcon;

  @NonNull
  public final LinearLayout orderListStatusSelect;

  /**
   * Declared as a plain View, so only View methods are available unless a caller casts it to the
   * real widget type.
   */
  @NonNull
  public final View top;

  /**
   * Stores the views in the order the subclass passes them. Several parameters share a type, so a
   * swap in that order would still compile but would put views in the wrong fields.
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected ActivityBusinessOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ll1, TextView orderListCreateDate,
      ImageView orderListCreateDateIcon, LinearLayout orderListCreateDateSelect,
      TextView orderListPayDate, ImageView orderListPayDateIcon,
      LinearLayout orderListPayDateSelect, TextView orderListPayWay,
      ImageView orderListPayWayIcon, LinearLayout orderListPayWaySelect,
      SmartRefreshLayout orderListRefresh, RecyclerView orderListRv, ImageView orderListSearch,
      TextView orderListStatus, ImageView orderListStatusIcon,
      LinearLayout orderListStatusSelect, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.orderListCreateDate = orderListCreateDate;
    this.orderListCreateDateIcon = orderListCreateDateIcon;
    this.orderListCreateDateSelect = orderListCreateDateSelect;
    this.orderListPayDate = orderListPayDate;
    this.orderListPayDateIcon = orderListPayDateIcon;
    this.orderListPayDateSelect = orderListPayDateSelect;
    this.orderListPayWay = orderListPayWay;
    this.orderListPayWayIcon = orderListPayWayIcon;
    this.orderListPayWaySelect = orderListPayWaySelect;
    this.orderListRefresh = orderListRefresh;
    this.orderListRv = orderListRv;
    this.orderListSearch = orderListSearch;
    this.orderListStatus = orderListStatus;
    this.orderListStatusIcon = orderListStatusIcon;
    this.orderListStatusSelect = orderListStatusSelect;
    this.top = top;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking form, marked deprecated. inflateInternal inflates
   * R.layout.activity_business_order_list and returns its binding as this type.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessOrderListBinding>inflateInternal(inflater, R.layout.activity_business_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach step, which suits setContentView or a view that is built
   * on its own.
   */
  @NonNull
  public static ActivityBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the root view gets no parent layout params from inflation.
    return ViewDataBinding.<ActivityBusinessOrderListBinding>inflateInternal(inflater, R.layout.activity_business_order_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one. The view should be the root of
   * this layout.
   */
  public static ActivityBusinessOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, and the cast narrows
    // it to this type.
    return (ActivityBusinessOrderListBinding)bind(component, view, R.layout.activity_business_order_list);
  }
}
