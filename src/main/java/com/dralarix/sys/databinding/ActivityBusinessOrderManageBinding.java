/*
 * Holds typed references to the views of activity_business_order_manage. These are three tab
 * TextViews with matching point TextViews and LinearLayouts, a SmartRefreshLayout and a
 * RecyclerView, and a filter area made of filterCl and dismissFilterCl. The filter area has
 * EditTexts for order number, phone and machine id, start and end time TextViews, and confirm and
 * reset TextViews. Every inflate and bind overload ends in ViewDataBinding with this layout's
 * resource id. The thirty-two final fields are set only once, by the constructor, which a concrete
 * subclass calls after it looks the views up.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public abstract class ActivityBusinessOrderManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as a plain View, so only View methods such as click listeners can be used on it without
   * a cast.
   */
  @NonNull
  public final View dismissFilterCl;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ConstraintLayout filterCl;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl21;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * orderMachineId, orderNo and orderPhone are the only EditText fields, so they are the binding's
   * only text-entry views.
   */
  @NonNull
  public final EditText orderMachineId;

  @NonNull
  public final EditText orderNo;

  @NonNull
  public final EditText orderPhone;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  /**
   * Declared as a plain View, like dismissFilterCl and view1. A caller needs a cast for any
   * widget-specific method.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view1;

  /**
   * The thirty-two views arrive sorted by field name, not in the order of the id table. The
   * subclass must pass them in exactly this order. Many share a type, so swapping tab1 and tab2
   * would compile but silently switch them.
   */
  protected ActivityBusinessOrderManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, TextView confirm,
      View dismissFilterCl, TextView endTime, TextView filter, ConstraintLayout filterCl,
      FrameLayout fl1, FrameLayout fl2, FrameLayout fl21, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, EditText orderMachineId, EditText orderNo, EditText orderPhone,
      TextView point1, TextView point2, TextView point3, RecyclerView recyclerView,
      SmartRefreshLayout refreshView, TextView reset, TextView startTime, TextView tab1,
      TextView tab2, TextView tab3, View top, TextView tv1, TextView tv2, TextView tv21,
      TextView tv3, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.confirm = confirm;
    this.dismissFilterCl = dismissFilterCl;
    this.endTime = endTime;
    this.filter = filter;
    this.filterCl = filterCl;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl21 = fl21;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.orderMachineId = orderMachineId;
    this.orderNo = orderNo;
    this.orderPhone = orderPhone;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.reset = reset;
    this.startTime = startTime;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.view1 = view1;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is false, root only provides layout
   * params, and the caller must add the view itself.
   */
  @NonNull
  public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. inflateInternal inflates
   * R.layout.activity_business_order_manage and returns its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessOrderManageBinding>inflateInternal(inflater, R.layout.activity_business_order_manage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent through the default component, which suits setContentView.
   */
  @NonNull
  public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated root without parent layout params.
    return ViewDataBinding.<ActivityBusinessOrderManageBinding>inflateInternal(inflater, R.layout.activity_business_order_manage, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityBusinessOrderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the general bind for this layout id is cast down to this type.
    return (ActivityBusinessOrderManageBinding)bind(component, view, R.layout.activity_business_order_manage);
  }
}
