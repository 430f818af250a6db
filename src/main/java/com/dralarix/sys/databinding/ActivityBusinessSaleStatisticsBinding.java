/*
 * Gives typed access to the views of the activity_business_sale_statistics layout: a
 * ConstraintLayout, a MagicIndicator, a ViewPager and a top view. Static inflate overloads create
 * a new tree from that layout, and the bind overloads wrap a view that was already inflated from
 * it. The short forms fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms that take a component. The four fields are final and set only by the constructor, so they
 * are ready as soon as a factory returns.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dralarix.sys.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityBusinessSaleStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final MagicIndicator saleStatistMi;

  @NonNull
  public final ViewPager saleStatistVp;

  @NonNull
  public final View top;

  /**
   * Views arrive already located by the subclass, in the order listed here; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ActivityBusinessSaleStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, MagicIndicator saleStatistMi,
      ViewPager saleStatistVp, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.saleStatistMi = saleStatistMi;
    this.saleStatistVp = saleStatistVp;
    this.top = top;
  }

  @NonNull
  public static ActivityBusinessSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding built for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityBusinessSaleStatisticsBinding>inflateInternal(inflater, R.layout.activity_business_sale_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root element's layout_ attributes unresolved
    // until the view gets a parent.
    return ViewDataBinding.<ActivityBusinessSaleStatisticsBinding>inflateInternal(inflater, R.layout.activity_business_sale_statistics, null, false, component);
  }

  public static ActivityBusinessSaleStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessSaleStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells bind which layout the view came from; the cast narrows the returned
    // binding to this type.
    return (ActivityBusinessSaleStatisticsBinding)bind(component, view, R.layout.activity_business_sale_statistics);
  }
}
