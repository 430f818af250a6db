/*
 * Holds the storeDeviceUnbindBtn TextView, a SmartRefreshLayout and a RecyclerView from
 * fragment_store_device_unbind. It also provides static factories that either inflate that layout
 * or bind a view tree already built from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated variant. That variant passes the
 * layout id to the ViewDataBinding base class, which creates the concrete binding that feeds the
 * three views to the protected constructor.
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

public abstract class FragmentStoreDeviceUnbindBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeDeviceUnbindBtn;

  @NonNull
  public final SmartRefreshLayout storeDeviceUnbindRefresh;

  @NonNull
  public final RecyclerView storeDeviceUnbindRv;

  /**
   * The view parameters come in this fixed order, so the subclass must pass the button from slot 3
   * ahead of slots 1 and 2.
   */
  protected FragmentStoreDeviceUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView storeDeviceUnbindBtn, SmartRefreshLayout storeDeviceUnbindRefresh, RecyclerView storeDeviceUnbindRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeDeviceUnbindBtn = storeDeviceUnbindBtn;
    this.storeDeviceUnbindRefresh = storeDeviceUnbindRefresh;
    this.storeDeviceUnbindRv = storeDeviceUnbindRv;
  }

  @NonNull
  public static FragmentStoreDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true; a null root is allowed.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentStoreDeviceUnbindBinding>inflateInternal(inflater, R.layout.fragment_store_device_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentStoreDeviceUnbindBinding>inflateInternal(inflater, R.layout.fragment_store_device_unbind, null, false, component);
  }

  public static FragmentStoreDeviceUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDeviceUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout id, so the result is cast on the expectation that view
    // came from fragment_store_device_unbind.
    return (FragmentStoreDeviceUnbindBinding)bind(component, view, R.layout.fragment_store_device_unbind);
  }
}
