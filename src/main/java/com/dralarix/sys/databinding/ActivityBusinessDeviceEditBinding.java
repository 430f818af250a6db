/*
 * Exposes nine view references for the activity_business_device_edit layout plus static factories
 * that inflate that layout or bind a view already inflated from it. Six of the references are
 * typed TextView or ConstraintLayout, and three are plain View. The overloads without a component
 * delegate using DataBindingUtil.getDefaultComponent(), and all paths use this layout's id.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessDeviceEditBinding extends ViewDataBinding {
  /**
   * baseInfo, top and view1 are typed as View, so callers must cast before using any
   * widget-specific methods.
   */
  @NonNull
  public final View baseInfo;

  @NonNull
  public final ConstraintLayout deviceEditStockInfo;

  @NonNull
  public final TextView deviceEditWarningVal;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final View view1;

  /**
   * Fields are assigned in parameter order. The four TextView parameters tv1 to tv4 share a type,
   * so the subclass must pass them in this exact order or the names will point at the wrong views.
   */
  protected ActivityBusinessDeviceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View baseInfo, ConstraintLayout deviceEditStockInfo,
      TextView deviceEditWarningVal, View top, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfo = baseInfo;
    this.deviceEditStockInfo = deviceEditStockInfo;
    this.deviceEditWarningVal = deviceEditWarningVal;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityBusinessDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDeviceEditBinding>inflateInternal(inflater, R.layout.activity_business_device_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<ActivityBusinessDeviceEditBinding>inflateInternal(inflater, R.layout.activity_business_device_edit, null, false, component);
  }

  public static ActivityBusinessDeviceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply the component before the inherited bind's
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityBusinessDeviceEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessDeviceEditBinding)bind(component, view, R.layout.activity_business_device_edit);
  }
}
