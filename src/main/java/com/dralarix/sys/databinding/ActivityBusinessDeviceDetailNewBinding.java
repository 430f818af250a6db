/*
 * Holds four view references for the activity_business_device_detail_new layout, all typed as
 * plain View, and static factories that inflate the layout or bind an existing view of it.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), and every
 * path uses this layout's id.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessDeviceDetailNewBinding extends ViewDataBinding {
  /**
   * layout1 to layout3 and top are exposed only as View, so callers must cast to reach any
   * widget-specific API.
   */
  @NonNull
  public final View layout1;

  @NonNull
  public final View layout2;

  @NonNull
  public final View layout3;

  @NonNull
  public final View top;

  /**
   * All four view parameters share the type View, so their order must match the subclass call
   * exactly; a swap compiles but exposes the wrong view under each name.
   */
  protected ActivityBusinessDeviceDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layout1, View layout2, View layout3, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.top = top;
  }

  @NonNull
  public static ActivityBusinessDeviceDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDeviceDetailNewBinding>inflateInternal(inflater, R.layout.activity_business_device_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDeviceDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<ActivityBusinessDeviceDetailNewBinding>inflateInternal(inflater, R.layout.activity_business_device_detail_new, null, false, component);
  }

  public static ActivityBusinessDeviceDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind, which looks up the binding for this layout id using
   * the supplied component.
   */
  @Deprecated
  public static ActivityBusinessDeviceDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessDeviceDetailNewBinding)bind(component, view, R.layout.activity_business_device_detail_new);
  }
}
