/*
 * Exposes the views of the activity_business_order_detail_refund layout as typed final fields: the
 * video player, order number text, action button, two included-looking layout views and labels.
 * The static inflate and bind factories all go through ViewDataBinding with this layout id. The
 * concrete subclass supplies the views to the protected constructor, which just assigns them.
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

import com.dralarix.sys.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityBusinessOrderDetailRefundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final View layout1;

  @NonNull
  public final View layout2;

  @NonNull
  public final TextView orderDetailBtn;

  @NonNull
  public final TextView orderDetailNo;

  @NonNull
  public final StandardGSYVideoPlayer orderDetailPlayer;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Arguments map to fields by position. layout1, layout2 and top are all plain Views and
   * orderDetailBtn, orderDetailNo, tv2 and tv3 are all TextViews, so an order slip in a subclass
   * call would still compile.
   */
  protected ActivityBusinessOrderDetailRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, View layout1, View layout2, TextView orderDetailBtn,
      TextView orderDetailNo, StandardGSYVideoPlayer orderDetailPlayer, View top, TextView tv2,
      TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.orderDetailBtn = orderDetailBtn;
    this.orderDetailNo = orderDetailNo;
    this.orderDetailPlayer = orderDetailPlayer;
    this.top = top;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * Supplies the default DataBindingUtil component. attachToRoot decides whether the tree is added
   * to root or root only provides layout parameters.
   */
  public static ActivityBusinessOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the refund layout and returns its binding subclass with every field already filled.
    return ViewDataBinding.<ActivityBusinessOrderDetailRefundBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_refund, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false below, so the returned root is detached until the caller adds
   * it.
   */
  public static ActivityBusinessOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessOrderDetailRefundBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_refund, null, false, component);
  }

  public static ActivityBusinessOrderDetailRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views already inflated from this layout. The layout id must match for the returned
    // object to be this type.
    return (ActivityBusinessOrderDetailRefundBinding)bind(component, view, R.layout.activity_business_order_detail_refund);
  }
}
