/*
 * Exposes the views of the activity_business_stock_order_detail layout as public final fields:
 * five KeyValue15Layout rows, ivBack, mTvTitle and a RecyclerView. The class is abstract, so
 * instances come only from the static inflate and bind methods through a subclass. Inflation goes
 * through ViewDataBinding.inflateInternal with the layout resource, and binding an existing view
 * goes through ViewDataBinding.bind with the same id. The two overloads marked deprecated take an
 * explicit component; the others pass the default one.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.view.KeyValue15Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessStockOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final KeyValue15Layout item1;

  @NonNull
  public final KeyValue15Layout item2;

  @NonNull
  public final KeyValue15Layout item3;

  @NonNull
  public final KeyValue15Layout item4;

  @NonNull
  public final KeyValue15Layout item5;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView stockOrderDetailRv;


  /**
   * Parameter order matches the subclass constructor's argument order, from item1 to
   * stockOrderDetailRv. Swapping two arguments of the same type would still compile but would
   * assign the wrong view.
   */
  protected ActivityBusinessStockOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, KeyValue15Layout item1, KeyValue15Layout item2, KeyValue15Layout item3, KeyValue15Layout item4, KeyValue15Layout item5, TextView ivBack, TextView mTvTitle, RecyclerView stockOrderDetailRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.stockOrderDetailRv = stockOrderDetailRv;
  }

  @NonNull
  public static ActivityBusinessStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has
    // installed a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStockOrderDetailBinding>inflateInternal(inflater, R.layout.activity_business_stock_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityBusinessStockOrderDetailBinding>inflateInternal(inflater, R.layout.activity_business_stock_order_detail, null, false, component);
  }

  public static ActivityBusinessStockOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessStockOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessStockOrderDetailBinding)bind(component, view, R.layout.activity_business_stock_order_detail);
  }
}
