/*
 * Declares fifteen typed view fields for the order detail edit layout, along with static methods
 * that inflate it or bind an existing view. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_business_order_detail_edit. The library picks the
 * concrete binding from that id, and that class fills every field once through the protected
 * constructor. The shorter overloads differ only by supplying
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.dralarix.sys.view.KeyValue15Layout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

    public abstract class ActivityBusinessOrderDetailEditBinding extends ViewDataBinding {
  /**
   * Five of the fields are KeyValue15Layout views; like the rest, they are final and set only by
   * the constructor.
   */
  @NonNull
  public final KeyValue15Layout chargeTime;

  @NonNull
  public final TextView delete;

  @NonNull
  public final KeyValue15Layout deviceNo;

  @NonNull
  public final StandardGSYVideoPlayer orderDetailPlayer;

  @NonNull
  public final KeyValue15Layout orderDetailRealPrice;

  @NonNull
  public final RecyclerView orderDetailRv;

  @NonNull
  public final KeyValue15Layout orderNo;

  @NonNull
  public final TextView save;

  /**
   * A Space view, held so code can reach it by this name.
   */
  @NonNull
  public final Space sp1;

  @NonNull
  public final KeyValue15Layout spendTime;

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
   * There are fifteen view parameters, several of the same type: five KeyValue15Layout, four
   * TextView and three plain View. Because of this, passing them out of order would compile and
   * still put views in the wrong fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBusinessOrderDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyValue15Layout chargeTime, TextView delete,
      KeyValue15Layout deviceNo, StandardGSYVideoPlayer orderDetailPlayer,
      KeyValue15Layout orderDetailRealPrice, RecyclerView orderDetailRv, KeyValue15Layout orderNo,
      TextView save, Space sp1, KeyValue15Layout spendTime, View top, TextView tv1, TextView tv2,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeTime = chargeTime;
    this.delete = delete;
    this.deviceNo = deviceNo;
    this.orderDetailPlayer = orderDetailPlayer;
    this.orderDetailRealPrice = orderDetailRealPrice;
    this.orderDetailRv = orderDetailRv;
    this.orderNo = orderNo;
    this.save = save;
    this.sp1 = sp1;
    this.spendTime = spendTime;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityBusinessOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the view unattached; the generic argument only
    // sets the return type.
    return ViewDataBinding.<ActivityBusinessOrderDetailEditBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_edit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBusinessOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot behave as in LayoutInflater; the layout id decides which binding class
    // is built.
    return ViewDataBinding.<ActivityBusinessOrderDetailEditBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBusinessOrderDetailEditBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of this layout, or the library builds a different binding.
    return (ActivityBusinessOrderDetailEditBinding)bind(bindingComponent, view, R.layout.activity_business_order_detail_edit);
  }
}
