/*
 * Typed handle on the activity_pay_order_success layout that exposes an ImageView and two
 * TextViews as public final fields, supplied already cast by a subclass constructor. The static
 * inflate and bind factories add DataBindingUtil's default component when none is passed, then
 * call ViewDataBinding, which creates the concrete binding for this layout id. Callers use the
 * fields to attach click handlers and set text directly.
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

public abstract class ActivityPayOrderSuccessBinding extends ViewDataBinding {
  /**
   * Supplied from mapping slot 1.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView payOrderSuccessBtn;

  /**
   * mTvTitle and payOrderSuccessBtn are both TextViews, so swapping them here or in the subclass
   * call would compile but wire each field to the other view.
   */
  protected ActivityPayOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView mTvTitle, TextView payOrderSuccessBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.payOrderSuccessBtn = payOrderSuccessBtn;
  }

  @NonNull
  public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityPayOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_pay_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, leaving the inflated tree detached.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityPayOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_pay_order_success, null, false, component);
  }

  public static ActivityPayOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the returned binding.
    return (ActivityPayOrderSuccessBinding)bind(component, view, R.layout.activity_pay_order_success);
  }
}
