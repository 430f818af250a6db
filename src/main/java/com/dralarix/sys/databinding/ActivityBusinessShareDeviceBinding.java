/*
 * Declares the nine view fields of the activity_business_share_device layout and the static
 * factory methods that return them. The inflate overloads end in inflateInternal with that layout
 * id and the bind overloads in ViewDataBinding.bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent(), which may be null. A subclass passes the views to the
 * protected constructor, which stores each once in a final field; no listeners or values are set
 * on the views here.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.widget.view.SwitchButton;
import com.dralarix.sys.R;

public abstract class ActivityBusinessShareDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl3;

  /**
   * Typed as TextView, and this class attaches no click handling, so callers must do so.
   */
  @NonNull
  public final TextView saveBtn;

  /**
   * A SwitchButton from com.hjq.widget; this class neither reads nor changes its state.
   */
  @NonNull
  public final SwitchButton setIsOpen;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final ImageView wxQrCode;

  protected ActivityBusinessShareDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl3, TextView saveBtn, SwitchButton setIsOpen,
      View top, TextView tv1, TextView tv2, View view3, View view4, ImageView wxQrCode) {
    // _localFieldCount sizes the superclass's observable-field tracking; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl3 = cl3;
    this.saveBtn = saveBtn;
    this.setIsOpen = setIsOpen;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view3 = view3;
    this.view4 = view4;
    this.wxQrCode = wxQrCode;
  }

  @NonNull
  public static ActivityBusinessShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view comes back
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessShareDeviceBinding>inflateInternal(inflater, R.layout.activity_business_share_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessShareDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all, so layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessShareDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessShareDeviceBinding>inflateInternal(inflater, R.layout.activity_business_share_device, null, false, component);
  }

  public static ActivityBusinessShareDeviceBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_business_share_device layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBusinessShareDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build; the cast narrows the result to this type.
    return (ActivityBusinessShareDeviceBinding)bind(component, view, R.layout.activity_business_share_device);
  }
}
