/*
 * Holds typed references to three views of the activity_my_stock layout: a toolbar container view,
 * a SmartRefreshLayout and a RecyclerView. The inflate overloads fill in DataBindingUtil's default
 * component when it is omitted and pass the activity_my_stock layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * Either way, the concrete subclass constructor provides the views stored here.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyStockBinding extends ViewDataBinding {
  @NonNull
  public final View mToolBarContainer;

  @NonNull
  public final SmartRefreshLayout myStockRefresh;

  @NonNull
  public final RecyclerView myStockRv;

  /**
   * Subclasses must pass the views in this order: toolbar container, refresh layout, then list.
   * The final fields keep these references fixed afterwards.
   */
  protected ActivityMyStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mToolBarContainer, SmartRefreshLayout myStockRefresh, RecyclerView myStockRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolBarContainer = mToolBarContainer;
    this.myStockRefresh = myStockRefresh;
    this.myStockRv = myStockRv;
  }

  @NonNull
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot keeps LayoutInflater's meaning: add the
    // tree to root, or use root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStockBinding>inflateInternal(inflater, R.layout.activity_my_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityMyStockBinding>inflateInternal(inflater, R.layout.activity_my_stock, null, false, component);
  }

  public static ActivityMyStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for activity_my_stock around an existing view and narrows the base-class
    // result to this type.
    return (ActivityMyStockBinding)bind(component, view, R.layout.activity_my_stock);
  }
}
