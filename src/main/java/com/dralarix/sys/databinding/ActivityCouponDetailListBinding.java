/*
 * Builds or attaches the binding for R.layout.activity_coupon_detail_list, a layout whose binding
 * exposes no child views. The inflate overloads create a fresh tree, while bind wraps a view that
 * already exists. Each non-deprecated overload only supplies DataBindingUtil.getDefaultComponent()
 * and forwards, so the deprecated overloads are where the layout id reaches ViewDataBinding.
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

public abstract class ActivityCouponDetailListBinding extends ViewDataBinding {
  protected ActivityCouponDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCouponDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal what to inflate, and the type argument fixes the return
    // type to this class.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityCouponDetailListBinding>inflateInternal(inflater, R.layout.activity_coupon_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityCouponDetailListBinding>inflateInternal(inflater, R.layout.activity_coupon_detail_list, null, false, component);
  }

  public static ActivityCouponDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind takes the component first and the view second, the reverse of this
    // method's parameter order.
    return (ActivityCouponDetailListBinding)bind(component, view, R.layout.activity_coupon_detail_list);
  }
}
