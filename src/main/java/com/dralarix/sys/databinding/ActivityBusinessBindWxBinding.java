/*
 * Declares the bind-wx layout's four views as public final fields of a data binding class, with
 * static factories to inflate or bind it. Two of the views are ImageViews, ivBack and wxQrCode,
 * and two are TextViews. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates. As a result, inflating always goes through inflateInternal with
 * R.layout.activity_business_bind_wx, and binding goes through the library's bind with that id.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessBindWxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final ImageView wxQrCode;


  /**
   * Subclasses pass the views in this order after the observed field count. The order must match
   * the slot casts on their side.
   */
  protected ActivityBusinessBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView mTvTitle, TextView saveBtn, ImageView wxQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.saveBtn = saveBtn;
    this.wxQrCode = wxQrCode;
  }

  @NonNull
  public static ActivityBusinessBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching behaviour is left to the caller.
    return ViewDataBinding.<ActivityBusinessBindWxBinding>inflateInternal(inflater, R.layout.activity_business_bind_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessBindWxBinding>inflateInternal(inflater, R.layout.activity_business_bind_wx, null, false, component);
  }

  public static ActivityBusinessBindWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessBindWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_business_bind_wx.
    return (ActivityBusinessBindWxBinding)bind(component, view, R.layout.activity_business_bind_wx);
  }
}
