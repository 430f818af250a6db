/*
 * Declares the six typed view fields for the order detail layout and the static methods that
 * inflate or bind it. Each overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_business_order_detail. The library then builds the
 * concrete binding, whose constructor fills these fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

    public abstract class ActivityBusinessOrderDetailBinding extends ViewDataBinding {
  /**
   * Final fields, each assigned once from the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView orderDetailNo;

  @NonNull
  public final StandardGSYVideoPlayer orderDetailPlayer;

  @NonNull
  public final RecyclerView orderDetailRv;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  /**
   * Views are assigned by position, so a subclass must pass them in this order. _localFieldCount
   * tells ViewDataBinding how many observables to track.
   */
  protected ActivityBusinessOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, TextView orderDetailNo,
      StandardGSYVideoPlayer orderDetailPlayer, RecyclerView orderDetailRv, View top, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.orderDetailNo = orderDetailNo;
    this.orderDetailPlayer = orderDetailPlayer;
    this.orderDetailRv = orderDetailRv;
    this.top = top;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null root with attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ActivityBusinessOrderDetailBinding>inflateInternal(inflater, R.layout.activity_business_order_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library creates; root and attachToRoot behave
    // as in LayoutInflater.
    return ViewDataBinding.<ActivityBusinessOrderDetailBinding>inflateInternal(inflater, R.layout.activity_business_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBusinessOrderDetailBinding bind(@NonNull View view) {
    // For views inflated elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is this layout's root.
    return (ActivityBusinessOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_business_order_detail);
  }
}
