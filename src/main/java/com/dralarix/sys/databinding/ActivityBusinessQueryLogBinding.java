/*
 * Exposes the views of the activity_business_query_log layout as public final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and that twin does the real work. The fields are filled once, in the
 * constructor, from views the subclass has already located, so callers can use them right after
 * any factory returns.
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

public abstract class ActivityBusinessQueryLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView queryLogDate;

  @NonNull
  public final SmartRefreshLayout queryLogRefresh;

  @NonNull
  public final RecyclerView queryLogRv;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  /**
   * Receives each view already located by the subclass; _localFieldCount is the number of
   * observable fields this binding watches and goes to ViewDataBinding unchanged.
   */
  protected ActivityBusinessQueryLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView queryLogDate, SmartRefreshLayout queryLogRefresh, RecyclerView queryLogRv, View top,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryLogDate = queryLogDate;
    this.queryLogRefresh = queryLogRefresh;
    this.queryLogRv = queryLogRv;
    this.top = top;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityBusinessQueryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters for the tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessQueryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityBusinessQueryLogBinding>inflateInternal(inflater, R.layout.activity_business_query_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessQueryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessQueryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout_ attributes of the root element
    // unresolved until the caller adds the view to a parent.
    return ViewDataBinding.<ActivityBusinessQueryLogBinding>inflateInternal(inflater, R.layout.activity_business_query_log, null, false, component);
  }

  public static ActivityBusinessQueryLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessQueryLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID tells bind which layout the view came from, so it can return the
    // binding for that layout; the cast narrows the result to this type.
    return (ActivityBusinessQueryLogBinding)bind(component, view, R.layout.activity_business_query_log);
  }
}
