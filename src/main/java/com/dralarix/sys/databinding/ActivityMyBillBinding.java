/*
 * Exposes typed references to eight views of the activity_my_bill layout: a SmartRefreshLayout, a
 * RecyclerView, a ConstraintLayout, a LinearLayout, three TextViews and a top view. The static
 * inflate overloads add DataBindingUtil's default component when the caller gives none, then pass
 * the activity_my_bill layout id to ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view that has already been inflated. Both paths end in the concrete subclass constructor, which
 * supplies the views this class stores.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityMyBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView billBtn;

  @NonNull
  public final ConstraintLayout billPriceCl;

  @NonNull
  public final LinearLayout billPriceLl;

  @NonNull
  public final SmartRefreshLayout billRefresh;

  @NonNull
  public final RecyclerView billRv;

  @NonNull
  public final TextView billTotalCount;

  @NonNull
  public final TextView billTotalPrice;

  @NonNull
  public final View top;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views on
   * screen, so a subclass must pass each view in exactly this position.
   */
  protected ActivityMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billBtn, ConstraintLayout billPriceCl, LinearLayout billPriceLl,
      SmartRefreshLayout billRefresh, RecyclerView billRv, TextView billTotalCount,
      TextView billTotalPrice, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billBtn = billBtn;
    this.billPriceCl = billPriceCl;
    this.billPriceLl = billPriceLl;
    this.billRefresh = billRefresh;
    this.billRv = billRv;
    this.billTotalCount = billTotalCount;
    this.billTotalPrice = billTotalPrice;
    this.top = top;
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root and attachToRoot arguments keep
    // LayoutInflater's meaning: attach to root, or use root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_my_bill and returns a binding of this type built around the
    // new tree.
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the result's root view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBillBinding>inflateInternal(inflater, R.layout.activity_my_bill, null, false, component);
  }

  public static ActivityMyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for activity_my_bill around an existing view and narrows the base-class
    // result to this type.
    return (ActivityMyBillBinding)bind(component, view, R.layout.activity_my_bill);
  }
}
