/*
 * Exposes the views of the activity_business_order_detail_new layout as typed final fields: the
 * video player, the order and refund lists, the four KeyValue15Layout rows, the price rows and the
 * action buttons. Callers can then reach them without looking them up by id. Every static inflate
 * and bind factory ends in ViewDataBinding with this same layout resource id. The concrete
 * subclass supplies the views through the protected constructor, which only stores them.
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
import com.dralarix.sys.view.KeyValue15Layout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityBusinessOrderDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final View addFine;

  @NonNull
  public final View addGoods;

  @NonNull
  public final LinearLayout baseInfoLayout;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final KeyValue15Layout item1;

  @NonNull
  public final KeyValue15Layout item2;

  @NonNull
  public final KeyValue15Layout item3;

  @NonNull
  public final KeyValue15Layout item4;

  @NonNull
  public final StandardGSYVideoPlayer orderDetailPlayer;

  @NonNull
  public final KeyValue15Layout orderDetailRealPrice;

  @NonNull
  public final RecyclerView orderDetailRv;

  @NonNull
  public final KeyValue15Layout orderDetailTotalPrice;

  @NonNull
  public final TextView refund;

  @NonNull
  public final LinearLayout refundRecordLL;

  @NonNull
  public final RecyclerView refundRecordRv;

  @NonNull
  public final TextView save;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments are positional and map one-to-one onto the fields of the same name. Several share a
   * type, such as the four KeyValue15Layout items and the five plain View fields. A subclass that
   * passes two of them in swapped order would still compile but would wire a view to the wrong
   * field.
   */
  protected ActivityBusinessOrderDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addFine, View addGoods, LinearLayout baseInfoLayout,
      ConstraintLayout cl1, KeyValue15Layout item1, KeyValue15Layout item2, KeyValue15Layout item3,
      KeyValue15Layout item4, StandardGSYVideoPlayer orderDetailPlayer,
      KeyValue15Layout orderDetailRealPrice, RecyclerView orderDetailRv,
      KeyValue15Layout orderDetailTotalPrice, TextView refund, LinearLayout refundRecordLL,
      RecyclerView refundRecordRv, TextView save, View top, TextView tv1, TextView tv2,
      TextView tv3, View view1, View view2) {
    // The parent is set up with the component, the root and the count of observable local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFine = addFine;
    this.addGoods = addGoods;
    this.baseInfoLayout = baseInfoLayout;
    this.cl1 = cl1;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.orderDetailPlayer = orderDetailPlayer;
    this.orderDetailRealPrice = orderDetailRealPrice;
    this.orderDetailRv = orderDetailRv;
    this.orderDetailTotalPrice = orderDetailTotalPrice;
    this.refund = refund;
    this.refundRecordLL = refundRecordLL;
    this.refundRecordRv = refundRecordRv;
    this.save = save;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Fills in the app-wide default component from DataBindingUtil. With attachToRoot true, the
   * inflated tree is added to root. With false, root only supplies layout parameters.
   */
  public static ActivityBusinessOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the matching binding subclass for it, which assigns every
    // field above before this returns.
    return ViewDataBinding.<ActivityBusinessOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the overload below passes null and false. The returned root
   * must be attached by the caller, for example through setContentView.
   */
  public static ActivityBusinessOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_new, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so the fields point at views
   * already on screen.
   */
  public static ActivityBusinessOrderDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the layout the view was inflated from for the cast to
    // this type to hold.
    return (ActivityBusinessOrderDetailNewBinding)bind(component, view, R.layout.activity_business_order_detail_new);
  }
}
