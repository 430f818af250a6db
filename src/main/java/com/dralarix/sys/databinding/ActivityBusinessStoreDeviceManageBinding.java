/*
 * Gives typed access to four views of the activity_business_store_device_manage layout: an
 * ImageView ivBack, a TextView title, a MagicIndicator and a ViewPager. Callers get an instance
 * from inflate, which creates the view tree, or from bind, which wraps a view already inflated
 * from this layout. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_business_store_device_manage.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessStoreDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final MagicIndicator storeDeviceManageMi;

  @NonNull
  public final ViewPager storeDeviceManageVp;


  /**
   * Stores the views handed in by the subclass. The NonNull annotations declare that none of them
   * is expected to be null.
   */
  protected ActivityBusinessStoreDeviceManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView mTvTitle, MagicIndicator storeDeviceManageMi, ViewPager storeDeviceManageVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.storeDeviceManageMi = storeDeviceManageMi;
    this.storeDeviceManageVp = storeDeviceManageVp;
  }

  @NonNull
  public static ActivityBusinessStoreDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; the binding is returned in
    // either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStoreDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStoreDeviceManageBinding>inflateInternal(inflater, R.layout.activity_business_store_device_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStoreDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessStoreDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStoreDeviceManageBinding>inflateInternal(inflater, R.layout.activity_business_store_device_manage, null, false, component);
  }

  public static ActivityBusinessStoreDeviceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessStoreDeviceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout. The layout id selects the binding the
    // helper builds before the cast.
    return (ActivityBusinessStoreDeviceManageBinding)bind(component, view, R.layout.activity_business_store_device_manage);
  }
}
