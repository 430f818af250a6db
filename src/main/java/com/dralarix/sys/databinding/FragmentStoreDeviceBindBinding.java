/*
 * Holds the storeDeviceBindBtn TextView, a SmartRefreshLayout and a RecyclerView from
 * fragment_store_device_bind. It also provides static factories that inflate that layout or bind
 * an existing view. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants, which hand the layout id to
 * the ViewDataBinding base class. That class builds the concrete binding, whose constructor
 * supplies the three views here.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentStoreDeviceBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeDeviceBindBtn;

  @NonNull
  public final SmartRefreshLayout storeDeviceBindRefresh;

  @NonNull
  public final RecyclerView storeDeviceBindRv;

  /**
   * The subclass passes storeDeviceBindBtn first, even though it is slot 3 in its view array.
   */
  protected FragmentStoreDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView storeDeviceBindBtn, SmartRefreshLayout storeDeviceBindRefresh, RecyclerView storeDeviceBindRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeDeviceBindBtn = storeDeviceBindBtn;
    this.storeDeviceBindRefresh = storeDeviceBindRefresh;
    this.storeDeviceBindRv = storeDeviceBindRv;
  }

  @NonNull
  public static FragmentStoreDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the new tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentStoreDeviceBindBinding>inflateInternal(inflater, R.layout.fragment_store_device_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated tree unattached.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentStoreDeviceBindBinding>inflateInternal(inflater, R.layout.fragment_store_device_bind, null, false, component);
  }

  public static FragmentStoreDeviceBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_store_device_bind, the layout id given to the
    // base bind.
    return (FragmentStoreDeviceBindBinding)bind(component, view, R.layout.fragment_store_device_bind);
  }
}
