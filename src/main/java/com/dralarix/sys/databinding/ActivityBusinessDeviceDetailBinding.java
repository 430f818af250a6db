/*
 * Exposes references to twenty-four views of the activity_business_device_detail layout, most of
 * them typed as plain View, together with static factories that inflate that layout or attach to
 * an already-inflated view. Every factory path ends in either ViewDataBinding.inflateInternal or
 * the inherited bind with this layout's id. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only by the protected
 * constructor, which the concrete subclass calls once with views taken from its slot array.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Typed as View, like most deviceDetail fields here, so code that reads or sets their content
   * must first cast to the actual widget class.
   */
  @NonNull
  public final View deviceDetailAddress;

  /**
   * One of three deviceDetail fields typed as TextView, along with deviceDetailStockDetail and
   * deviceDetailTemplate, so its text can be set without a cast.
   */
  @NonNull
  public final TextView deviceDetailEdit;

  @NonNull
  public final View deviceDetailHaveUnknown;

  @NonNull
  public final View deviceDetailIsOnline;

  @NonNull
  public final View deviceDetailMaxStock;

  @NonNull
  public final View deviceDetailName;

  @NonNull
  public final View deviceDetailNo;

  @NonNull
  public final View deviceDetailPayType;

  @NonNull
  public final View deviceDetailStatus;

  @NonNull
  public final View deviceDetailStock;

  @NonNull
  public final TextView deviceDetailStockDetail;

  @NonNull
  public final View deviceDetailStockStatus;

  @NonNull
  public final View deviceDetailSurplusStock;

  @NonNull
  public final TextView deviceDetailTemplate;

  @NonNull
  public final View deviceDetailThresholdStock;

  @NonNull
  public final View deviceDetailType;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters are stored in the order listed, and sixteen of the view parameters share the type
   * View. A caller that swaps two of them still compiles but wires the wrong views, so the
   * subclass's argument list must stay aligned with this signature.
   */
  protected ActivityBusinessDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, View deviceDetailAddress,
      TextView deviceDetailEdit, View deviceDetailHaveUnknown, View deviceDetailIsOnline,
      View deviceDetailMaxStock, View deviceDetailName, View deviceDetailNo,
      View deviceDetailPayType, View deviceDetailStatus, View deviceDetailStock,
      TextView deviceDetailStockDetail, View deviceDetailStockStatus,
      View deviceDetailSurplusStock, TextView deviceDetailTemplate, View deviceDetailThresholdStock,
      View deviceDetailType, LinearLayout ll1, LinearLayout ll2, View top, TextView tv1,
      TextView tv2, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.deviceDetailAddress = deviceDetailAddress;
    this.deviceDetailEdit = deviceDetailEdit;
    this.deviceDetailHaveUnknown = deviceDetailHaveUnknown;
    this.deviceDetailIsOnline = deviceDetailIsOnline;
    this.deviceDetailMaxStock = deviceDetailMaxStock;
    this.deviceDetailName = deviceDetailName;
    this.deviceDetailNo = deviceDetailNo;
    this.deviceDetailPayType = deviceDetailPayType;
    this.deviceDetailStatus = deviceDetailStatus;
    this.deviceDetailStock = deviceDetailStock;
    this.deviceDetailStockDetail = deviceDetailStockDetail;
    this.deviceDetailStockStatus = deviceDetailStockStatus;
    this.deviceDetailSurplusStock = deviceDetailSurplusStock;
    this.deviceDetailTemplate = deviceDetailTemplate;
    this.deviceDetailThresholdStock = deviceDetailThresholdStock;
    this.deviceDetailType = deviceDetailType;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityBusinessDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument form but lets the caller choose the binding component passed to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_business_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<ActivityBusinessDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_business_device_detail, null, false, component);
  }

  public static ActivityBusinessDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from activity_business_device_detail, looked
   * up by the inherited bind with that layout id and cast to this type.
   */
  @Deprecated
  public static ActivityBusinessDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessDeviceDetailBinding)bind(component, view, R.layout.activity_business_device_detail);
  }
}
