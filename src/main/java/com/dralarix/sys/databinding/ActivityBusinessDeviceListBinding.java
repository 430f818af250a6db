/*
 * Holds typed references to the views of the activity_business_device_list layout, so callers
 * reach each view through a final field instead of looking it up by id. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, and the data binding library then builds the concrete binding that fills the fields through
 * the protected constructor. Four filter rows (store, isOnline, status, type) each pair a
 * LinearLayout container with a TextView label and an ImageView icon. Alongside them sit a search
 * icon, the ll1 ConstraintLayout, the top view, and a SmartRefreshLayout wrapping the
 * RecyclerView.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessDeviceListBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a reference stays fixed for the life
   * of the binding even if the view tree changes.
   */
  @NonNull
  public final TextView deviceListIsOnline;

  @NonNull
  public final ImageView deviceListIsOnlineIcon;

  @NonNull
  public final LinearLayout deviceListIsOnlineSelect;

  @NonNull
  public final SmartRefreshLayout deviceListRefresh;

  @NonNull
  public final RecyclerView deviceListRv;

  @NonNull
  public final ImageView deviceListSearch;

  @NonNull
  public final TextView deviceListStatus;

  @NonNull
  public final ImageView deviceListStatusIcon;

  @NonNull
  public final LinearLayout deviceListStatusSelect;

  @NonNull
  public final TextView deviceListStore;

  @NonNull
  public final ImageView deviceListStoreIcon;

  @NonNull
  public final LinearLayout deviceListStoreSelect;

  @NonNull
  public final TextView deviceListType;

  @NonNull
  public final ImageView deviceListTypeIcon;

  @NonNull
  public final LinearLayout deviceListTypeSelect;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final View top;

  /**
   * Parameters are in alphabetical order of field name, not in the order the views sit in the
   * tree. A caller must pass them exactly in this order or the wrong view lands in a field.
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and
   * ActivityBusinessDeviceListBindingImpl passes 0.
   */
  protected ActivityBusinessDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceListIsOnline, ImageView deviceListIsOnlineIcon,
      LinearLayout deviceListIsOnlineSelect, SmartRefreshLayout deviceListRefresh,
      RecyclerView deviceListRv, ImageView deviceListSearch, TextView deviceListStatus,
      ImageView deviceListStatusIcon, LinearLayout deviceListStatusSelect, TextView deviceListStore,
      ImageView deviceListStoreIcon, LinearLayout deviceListStoreSelect, TextView deviceListType,
      ImageView deviceListTypeIcon, LinearLayout deviceListTypeSelect, ConstraintLayout ll1,
      View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListIsOnline = deviceListIsOnline;
    this.deviceListIsOnlineIcon = deviceListIsOnlineIcon;
    this.deviceListIsOnlineSelect = deviceListIsOnlineSelect;
    this.deviceListRefresh = deviceListRefresh;
    this.deviceListRv = deviceListRv;
    this.deviceListSearch = deviceListSearch;
    this.deviceListStatus = deviceListStatus;
    this.deviceListStatusIcon = deviceListStatusIcon;
    this.deviceListStatusSelect = deviceListStatusSelect;
    this.deviceListStore = deviceListStore;
    this.deviceListStoreIcon = deviceListStoreIcon;
    this.deviceListStoreSelect = deviceListStoreSelect;
    this.deviceListType = deviceListType;
    this.deviceListTypeIcon = deviceListTypeIcon;
    this.deviceListTypeSelect = deviceListTypeSelect;
    this.ll1 = ll1;
    this.top = top;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is also
   * added to root; either way root supplies layout params.
   */
  @NonNull
  public static ActivityBusinessDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component; both inflate paths with a parent end here.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDeviceListBinding>inflateInternal(inflater, R.layout.activity_business_device_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityBusinessDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDeviceListBinding>inflateInternal(inflater, R.layout.activity_business_device_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityBusinessDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityBusinessDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessDeviceListBinding)bind(component, view, R.layout.activity_business_device_list);
  }
}
