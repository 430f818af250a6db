/*
 * Gives typed access to the webviewpay_activity layout through the data-binding runtime. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.webviewpay_activity. The bind overloads end in the base bind with the same layout id
 * and cast the result. The class declares no view fields and no variables, so a caller gets only
 * the root view from it and must find any child views by other means.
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

public abstract class WebviewpayActivityBinding extends ViewDataBinding {
  protected WebviewpayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WebviewpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout parameters when attachToRoot is false; with true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.WebviewpayActivityBinding>inflateInternal(inflater, R.layout.webviewpay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewpayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view, for example one to pass to an activity's
    // setContentView.
    return ViewDataBinding.<com.dralarix.sys.databinding.WebviewpayActivityBinding>inflateInternal(inflater, R.layout.webviewpay_activity, null, false, component);
  }

  public static WebviewpayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewpayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime pairs R.layout.webviewpay_activity with a subclass of this
    // type.
    return (WebviewpayActivityBinding)bind(component, view, R.layout.webviewpay_activity);
  }
}
