/*
 * Holds typed references to the views of the fragment_business_manage layout and provides static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout id to the ViewDataBinding base class, which builds the concrete binding; the concrete
 * binding then finds the views and calls the protected constructor here.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBusinessManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessManageDate;

  @NonNull
  public final SmartRefreshLayout businessManageRefresh;

  @NonNull
  public final RecyclerView businessManageRv;

  @NonNull
  public final LinearLayout createBusiness;

  @NonNull
  public final TextView tv;

  /**
   * The view parameters come in the order fixed by this signature, not in layout order. The
   * subclass passes businessManage_date first, then the refresh layout from slot 4, the list from
   * slot 5, createBusiness from slot 2 and tv from slot 3.
   */
  protected FragmentBusinessManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView businessManageDate, SmartRefreshLayout businessManageRefresh, RecyclerView businessManageRv, LinearLayout createBusiness, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessManageDate = businessManageDate;
    this.businessManageRefresh = businessManageRefresh;
    this.businessManageRv = businessManageRv;
    this.createBusiness = createBusiness;
    this.tv = tv;
  }

  @NonNull
  public static FragmentBusinessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_business_manage and attaches it to root only when
    // attachToRoot is true. It returns the binding for the new view tree.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentBusinessManageBinding>inflateInternal(inflater, R.layout.fragment_business_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentBusinessManageBinding>inflateInternal(inflater, R.layout.fragment_business_manage, null, false, component);
  }

  public static FragmentBusinessManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class is given this layout id, so the cast expects a binding of
    // fragment_business_manage in return.
    return (FragmentBusinessManageBinding)bind(component, view, R.layout.fragment_business_manage);
  }
}
