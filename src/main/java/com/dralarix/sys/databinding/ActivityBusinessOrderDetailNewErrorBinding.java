/*
 * Exposes the views of the activity_business_order_detail_new_error layout as typed final fields.
 * These include the add, select-all, delete and save controls, the player, the goods list and the
 * price and info rows. Every inflate and bind factory ends in ViewDataBinding with this layout
 * resource id. The subclass then passes the located views into the protected constructor, which
 * only assigns them.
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
import com.dralarix.sys.view.KeyValue15Layout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityBusinessOrderDetailNewErrorBinding extends ViewDataBinding {
  @NonNull
  public final View addGoods;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView deleteGoods;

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
  public final TextView save;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments are matched to fields purely by position. The four KeyValue15Layout items and the
   * TextViews share types, so swapping two of them in a subclass call would compile and still bind
   * the wrong view.
   */
  protected ActivityBusinessOrderDetailNewErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addGoods, TextView allSelect, ConstraintLayout cl1,
      TextView deleteGoods, KeyValue15Layout item1, KeyValue15Layout item2, KeyValue15Layout item3,
      KeyValue15Layout item4, StandardGSYVideoPlayer orderDetailPlayer,
      KeyValue15Layout orderDetailRealPrice, RecyclerView orderDetailRv,
      KeyValue15Layout orderDetailTotalPrice, TextView save, View top, TextView tv1, TextView tv2,
      View view1, View view2) {
    // The parent is set up with the component, the root and the count of observable local fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoods = addGoods;
    this.allSelect = allSelect;
    this.cl1 = cl1;
    this.deleteGoods = deleteGoods;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.orderDetailPlayer = orderDetailPlayer;
    this.orderDetailRealPrice = orderDetailRealPrice;
    this.orderDetailRv = orderDetailRv;
    this.orderDetailTotalPrice = orderDetailTotalPrice;
    this.save = save;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the new tree becomes
   * a child of root. With false, root only lends layout parameters.
   */
  public static ActivityBusinessOrderDetailNewErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailNewErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the error layout and creates its binding subclass, which fills every field before
    // this returns.
    return ViewDataBinding.<ActivityBusinessOrderDetailNewErrorBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_new_error, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the overload below passes a null parent and false. The caller must
   * attach the returned root itself.
   */
  public static ActivityBusinessOrderDetailNewErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailNewErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessOrderDetailNewErrorBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_new_error, null, false, component);
  }

  /**
   * Binds views that are already inflated, for example after setContentView, instead of creating
   * new ones.
   */
  public static ActivityBusinessOrderDetailNewErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessOrderDetailNewErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_business_order_detail_new_error for the returned binding to
    // be of this type.
    return (ActivityBusinessOrderDetailNewErrorBinding)bind(component, view, R.layout.activity_business_order_detail_new_error);
  }
}
