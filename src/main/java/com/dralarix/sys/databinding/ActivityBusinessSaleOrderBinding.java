/*
 * Gives typed access to the views of the activity_business_sale_order layout: a ConstraintLayout,
 * a SmartRefreshLayout around a RecyclerView, two ShadowLayout panels with their labels and profit
 * TextViews, two Space views and a top view. Static inflate overloads create a fresh tree from
 * that layout; the bind overloads wrap a view already inflated from it. The short forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component.
 * All twelve fields are final and set once by the constructor, so a caller can rely on them being
 * filled after any factory returns.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessSaleOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final SmartRefreshLayout saleOrderRefresh;

  @NonNull
  public final RecyclerView saleOrderRv;

  @NonNull
  public final TextView saleOrderWxProfit;

  @NonNull
  public final TextView saleOrderZfbProfit;

  @NonNull
  public final ShadowLayout sl1;

  @NonNull
  public final ShadowLayout sl2;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Each parameter is stored in the field of the same name; a subclass must pass the views in
   * exactly this order, since the types alone would not catch a swap between two TextViews or two
   * ShadowLayouts.
   */
  protected ActivityBusinessSaleOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, SmartRefreshLayout saleOrderRefresh,
      RecyclerView saleOrderRv, TextView saleOrderWxProfit, TextView saleOrderZfbProfit,
      ShadowLayout sl1, ShadowLayout sl2, Space sp1, Space sp2, View top, TextView tv1,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.saleOrderRefresh = saleOrderRefresh;
    this.saleOrderRv = saleOrderRv;
    this.saleOrderWxProfit = saleOrderWxProfit;
    this.saleOrderZfbProfit = saleOrderZfbProfit;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ActivityBusinessSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding built for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityBusinessSaleOrderBinding>inflateInternal(inflater, R.layout.activity_business_sale_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root element's layout_ attributes unresolved
    // until the view is added to a parent.
    return ViewDataBinding.<ActivityBusinessSaleOrderBinding>inflateInternal(inflater, R.layout.activity_business_sale_order, null, false, component);
  }

  public static ActivityBusinessSaleOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessSaleOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells bind which layout the view came from, so it returns the binding for that
    // layout; the cast narrows it to this type.
    return (ActivityBusinessSaleOrderBinding)bind(component, view, R.layout.activity_business_sale_order);
  }
}
