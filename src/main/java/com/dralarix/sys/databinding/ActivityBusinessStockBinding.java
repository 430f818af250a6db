/*
 * Typed entry points for the activity_business_stock layout. The binding has no view fields, so
 * only the root is reachable through it. The inflate overloads create the tree and its binding
 * through ViewDataBinding, and the bind overloads wrap a view already inflated from that layout.
 * Each short form adds DataBindingUtil's default component before forwarding.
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

public abstract class ActivityBusinessStockBinding extends ViewDataBinding {

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields and is passed through
   * unchanged.
   */
  protected ActivityBusinessStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBusinessStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStockBinding>inflateInternal(inflater, R.layout.activity_business_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the new root detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<ActivityBusinessStockBinding>inflateInternal(inflater, R.layout.activity_business_stock, null, false, component);
  }

  public static ActivityBusinessStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessStockBinding)bind(component, view, R.layout.activity_business_stock);
  }
}
