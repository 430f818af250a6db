/*
 * Exposes typed, final references to the views of the order-payment layout. These include an
 * address block, a remarks EditText, a RecyclerView, a total text, and three option rows, each
 * pairing a ConstraintLayout with an ImageView. Static factories inflate
 * R.layout.activity_order_pay or bind a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated forms. The
 * concrete subclass passes each view once through the protected constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout payOrderAddressCl;

  @NonNull
  public final TextView payOrderBtn;

  @NonNull
  public final EditText payOrderRemarks;

  @NonNull
  public final RecyclerView payOrderRv;

  @NonNull
  public final TextView payOrderTotalMoney;

  @NonNull
  public final ConstraintLayout payOrderWxCl;

  @NonNull
  public final ImageView payOrderWxSelect;

  @NonNull
  public final ConstraintLayout payOrderYueCl;

  @NonNull
  public final ImageView payOrderYueSelect;

  @NonNull
  public final ConstraintLayout payOrderZfbCl;

  @NonNull
  public final ImageView payOrderZfbSelect;

  @NonNull
  public final TextView pryOrderAddressTv;

  @NonNull
  public final TextView pryOrderNamePhone;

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
   * Twenty views must arrive in exactly this order. Each option row is passed as its
   * ConstraintLayout followed by its ImageView, and the three rows have identical types.
   * Reordering them would compile and run but wire a click area to another row's indicator.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout payOrderAddressCl, TextView payOrderBtn,
      EditText payOrderRemarks, RecyclerView payOrderRv, TextView payOrderTotalMoney,
      ConstraintLayout payOrderWxCl, ImageView payOrderWxSelect, ConstraintLayout payOrderYueCl,
      ImageView payOrderYueSelect, ConstraintLayout payOrderZfbCl, ImageView payOrderZfbSelect,
      TextView pryOrderAddressTv, TextView pryOrderNamePhone, View top, TextView tv1, TextView tv2,
      TextView tv3, View view1, View view2) {
    // ViewDataBinding stores the component, root and local field count. The fields below are never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.payOrderAddressCl = payOrderAddressCl;
    this.payOrderBtn = payOrderBtn;
    this.payOrderRemarks = payOrderRemarks;
    this.payOrderRv = payOrderRv;
    this.payOrderTotalMoney = payOrderTotalMoney;
    this.payOrderWxCl = payOrderWxCl;
    this.payOrderWxSelect = payOrderWxSelect;
    this.payOrderYueCl = payOrderYueCl;
    this.payOrderYueSelect = payOrderYueSelect;
    this.payOrderZfbCl = payOrderZfbCl;
    this.payOrderZfbSelect = payOrderZfbSelect;
    this.pryOrderAddressTv = pryOrderAddressTv;
    this.pryOrderNamePhone = pryOrderNamePhone;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_order_pay, so the result is always this binding type.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters on the layout's root element are not resolved by
    // inflation.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  public static ActivityOrderPayBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from activity_order_pay, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class. The cast holds because the id is
    // activity_order_pay.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
