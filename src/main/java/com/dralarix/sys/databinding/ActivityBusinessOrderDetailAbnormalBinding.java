/*
 * Declares the typed view fields for the abnormal order detail layout and the static entry points
 * that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_business_order_detail_abnormal. The library uses that layout id to pick the
 * concrete binding class, whose constructor fills the nine final fields through the protected
 * constructor here. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * component.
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

    public abstract class ActivityBusinessOrderDetailAbnormalBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from values the subclass pulls out of
   * its bindings array. No lookup by id happens here.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RecyclerView layout1;

  @NonNull
  public final TextView orderDetailBtn;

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

  @NonNull
  public final TextView tv2;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks. The views are stored by parameter position, so a subclass must pass them in exactly
   * this order, or a view of the same type lands in the wrong field.
   */
  protected ActivityBusinessOrderDetailAbnormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, RecyclerView layout1, TextView orderDetailBtn,
      TextView orderDetailNo, StandardGSYVideoPlayer orderDetailPlayer, RecyclerView orderDetailRv,
      View top, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.layout1 = layout1;
    this.orderDetailBtn = orderDetailBtn;
    this.orderDetailNo = orderDetailNo;
    this.orderDetailPlayer = orderDetailPlayer;
    this.orderDetailRv = orderDetailRv;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static ActivityBusinessOrderDetailAbnormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the two-argument form passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The type argument only fixes the return type; the object returned is whatever binding the
    // library builds for this layout id.
    return ViewDataBinding.<ActivityBusinessOrderDetailAbnormalBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_abnormal, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBusinessOrderDetailAbnormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailAbnormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    // Otherwise root is used only for layout parameters, if given.
    return ViewDataBinding.<ActivityBusinessOrderDetailAbnormalBinding>inflateInternal(inflater, R.layout.activity_business_order_detail_abnormal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBusinessOrderDetailAbnormalBinding bind(@NonNull View view) {
    // Binds a view that was inflated by other code, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessOrderDetailAbnormalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of this layout, since the layout id decides which
    // binding class the library creates.
    return (ActivityBusinessOrderDetailAbnormalBinding)bind(bindingComponent, view, R.layout.activity_business_order_detail_abnormal);
  }
}
