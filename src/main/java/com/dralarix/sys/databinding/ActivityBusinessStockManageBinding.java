/*
 * Declares the view fields for the activity_business_stock_manage layout and the static entry
 * points that create a binding for it. Every inflate overload ends in inflateInternal with that
 * layout resource, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is already inflated
 * instead of creating one. The subclass constructor supplies every view, so the fields are set
 * once and then stay fixed.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessStockManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView queryOrder;

  @NonNull
  public final TextView queryRecord;

  @NonNull
  public final RecyclerView stockErrorRv;

  @NonNull
  public final RecyclerView stockRv;


  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking. The views
   * arrive already found and cast by the subclass.
   */
  protected ActivityBusinessStockManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView mTvTitle, ProgressBar progressBar, TextView queryOrder, TextView queryRecord, RecyclerView stockErrorRv, RecyclerView stockRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.progressBar = progressBar;
    this.queryOrder = queryOrder;
    this.queryRecord = queryRecord;
    this.stockErrorRv = stockErrorRv;
    this.stockRv = stockRv;
  }

  @NonNull
  public static ActivityBusinessStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the binding's root view is
    // not added to it.
    return ViewDataBinding.<ActivityBusinessStockManageBinding>inflateInternal(inflater, R.layout.activity_business_stock_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStockManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStockManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityBusinessStockManageBinding>inflateInternal(inflater, R.layout.activity_business_stock_manage, null, false, component);
  }

  public static ActivityBusinessStockManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessStockManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the cast
    // narrows its general return type to this class.
    return (ActivityBusinessStockManageBinding)bind(component, view, R.layout.activity_business_stock_manage);
  }
}
