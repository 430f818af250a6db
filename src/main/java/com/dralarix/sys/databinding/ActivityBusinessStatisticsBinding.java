/*
 * Declares the sixteen view fields of the activity_business_statistics layout and the static
 * methods that inflate or bind it. Five LineChart fields pair by name suffix with five
 * statisticsDate TextViews, alongside top and tv1 to tv5. Every inflate overload ends in
 * inflateInternal with that layout id and every bind overload in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent(), possibly null, fills in when no component is given. The
 * protected constructor stores each view once in a final field.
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

import com.github.mikephil.charting.charts.LineChart;
import com.dralarix.sys.R;

public abstract class ActivityBusinessStatisticsBinding extends ViewDataBinding {
  /**
   * LineChart comes from the com.github.mikephil.charting package; no data or axis settings are
   * applied to the charts here.
   */
  @NonNull
  public final LineChart statisticsChartActivity;

  @NonNull
  public final LineChart statisticsChartAtv;

  @NonNull
  public final LineChart statisticsChartGmv;

  @NonNull
  public final LineChart statisticsChartOrders;

  @NonNull
  public final LineChart statisticsChartUser;

  /**
   * The statisticsDate TextViews receive no text from this class; callers set it.
   */
  @NonNull
  public final TextView statisticsDateActivity;

  @NonNull
  public final TextView statisticsDateAtv;

  @NonNull
  public final TextView statisticsDateGmv;

  @NonNull
  public final TextView statisticsDateOrders;

  @NonNull
  public final TextView statisticsDateUser;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  /**
   * Takes all sixteen views in field order after the three base arguments; several share a type,
   * so a swapped argument still compiles and silently fills the wrong field.
   */
  protected ActivityBusinessStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart statisticsChartActivity, LineChart statisticsChartAtv,
      LineChart statisticsChartGmv, LineChart statisticsChartOrders, LineChart statisticsChartUser,
      TextView statisticsDateActivity, TextView statisticsDateAtv, TextView statisticsDateGmv,
      TextView statisticsDateOrders, TextView statisticsDateUser, View top, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    // _localFieldCount sizes the superclass's observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsChartActivity = statisticsChartActivity;
    this.statisticsChartAtv = statisticsChartAtv;
    this.statisticsChartGmv = statisticsChartGmv;
    this.statisticsChartOrders = statisticsChartOrders;
    this.statisticsChartUser = statisticsChartUser;
    this.statisticsDateActivity = statisticsDateActivity;
    this.statisticsDateAtv = statisticsDateAtv;
    this.statisticsDateGmv = statisticsDateGmv;
    this.statisticsDateOrders = statisticsDateOrders;
    this.statisticsDateUser = statisticsDateUser;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStatisticsBinding>inflateInternal(inflater, R.layout.activity_business_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the layout's root element are not applied as layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.*, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessStatisticsBinding>inflateInternal(inflater, R.layout.activity_business_statistics, null, false, component);
  }

  public static ActivityBusinessStatisticsBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_business_statistics layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBusinessStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build; the cast narrows the result to this type.
    return (ActivityBusinessStatisticsBinding)bind(component, view, R.layout.activity_business_statistics);
  }
}
