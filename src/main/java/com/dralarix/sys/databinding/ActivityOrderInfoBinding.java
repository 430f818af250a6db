/*
 * Exposes typed, final references to the views of the order-details layout. These are mostly
 * TextViews, plus two ConstraintLayouts, a LinearLayout, a RecyclerView and several plain Views.
 * Static factories inflate R.layout.activity_order_info or bind a view already inflated from it.
 * The overloads without a component substitute DataBindingUtil's default component and delegate to
 * the deprecated forms, which call ViewDataBinding's inflateInternal or bind. The concrete
 * subclass supplies every view through the protected constructor, and none of the fields changes
 * afterwards.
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

public abstract class ActivityOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final TextView orderBtn;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderConsignee;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPayMoney;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final ConstraintLayout orderPayTimeCl;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final ConstraintLayout orderPayTypeCl;

  @NonNull
  public final TextView orderPhone;

  @NonNull
  public final TextView orderQueryLogistics;

  @NonNull
  public final TextView orderRemarks;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeDown;

  @NonNull
  public final TextView orderVal1;

  @NonNull
  public final TextView orderVal2;

  @NonNull
  public final View top;

  @NonNull
  public final View view110;

  @NonNull
  public final View view111;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Thirty view parameters must arrive in exactly this order. Most of them are TextViews, so a
   * transposed pair would compile and run but show text in the wrong view. The four
   * ConstraintLayouts and five plain Views carry the same risk.
   */
  protected ActivityOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, TextView key1, TextView key2, LinearLayout ll1,
      TextView orderAddress, TextView orderBtn, TextView orderCancel, TextView orderConsignee,
      TextView orderDesc, TextView orderNo, TextView orderPayMoney, TextView orderPayTime,
      ConstraintLayout orderPayTimeCl, TextView orderPayType, ConstraintLayout orderPayTypeCl,
      TextView orderPhone, TextView orderQueryLogistics, TextView orderRemarks,
      RecyclerView orderRv, TextView orderStatus, TextView orderTime, TextView orderTimeDown,
      TextView orderVal1, TextView orderVal2, View top, View view110, View view111, View view2,
      View view3) {
    // ViewDataBinding keeps the component, root and local field count. The assignments below only
    // store the views it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.key1 = key1;
    this.key2 = key2;
    this.ll1 = ll1;
    this.orderAddress = orderAddress;
    this.orderBtn = orderBtn;
    this.orderCancel = orderCancel;
    this.orderConsignee = orderConsignee;
    this.orderDesc = orderDesc;
    this.orderNo = orderNo;
    this.orderPayMoney = orderPayMoney;
    this.orderPayTime = orderPayTime;
    this.orderPayTimeCl = orderPayTimeCl;
    this.orderPayType = orderPayType;
    this.orderPayTypeCl = orderPayTypeCl;
    this.orderPhone = orderPhone;
    this.orderQueryLogistics = orderQueryLogistics;
    this.orderRemarks = orderRemarks;
    this.orderRv = orderRv;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTimeDown = orderTimeDown;
    this.orderVal1 = orderVal1;
    this.orderVal2 = orderVal2;
    this.top = top;
    this.view110 = view110;
    this.view111 = view111;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, which guarantees that the returned object is this binding type.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityOrderInfoBinding>inflateInternal(inflater, R.layout.activity_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the layout's root element are not applied by
    // inflation.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityOrderInfoBinding>inflateInternal(inflater, R.layout.activity_order_info, null, false, component);
  }

  public static ActivityOrderInfoBinding bind(@NonNull View view) {
    // Wraps a view that other code inflated from activity_order_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id. The cast relies on that id being
    // activity_order_info.
    return (ActivityOrderInfoBinding)bind(component, view, R.layout.activity_order_info);
  }
}
