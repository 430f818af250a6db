/*
 * Typed handle for the activity_business_withdraw_wx layout, exposing seventeen of its views as
 * public final fields. These are bank-prefixed fields (bankSelectCl, bankIcon, bankName,
 * bankCard), wx-prefixed fields (wxSelectCl, wxIcon, wxName, wxIsBind), the withdrawMoney,
 * withdrawBtn and withdrawWxBtn TextViews, and top, tv1 and view1 to view4. Inflate overloads
 * without a component use DataBindingUtil's default and delegate to
 * ViewDataBinding.inflateInternal with this layout id. bind looks up the binding of a view already
 * inflated from this layout.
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
import com.dralarix.sys.view.CircleImageView;

public abstract class ActivityBusinessWithdrawWxBinding extends ViewDataBinding {
  /**
   * bankIcon and wxIcon are CircleImageView from this app's view package. top and view1 to view4
   * are plain View and need a cast for widget-specific calls.
   */
  @NonNull
  public final TextView bankCard;

  @NonNull
  public final CircleImageView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout bankSelectCl;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView withdrawBtn;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawWxBtn;

  @NonNull
  public final CircleImageView wxIcon;

  @NonNull
  public final TextView wxIsBind;

  @NonNull
  public final TextView wxName;

  @NonNull
  public final ConstraintLayout wxSelectCl;

  /**
   * Both icons share the CircleImageView type and most other parameters are TextView, so a caller
   * that swaps two of them still compiles. The order here is alphabetical by field name and must
   * be matched exactly.
   */
  protected ActivityBusinessWithdrawWxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankCard, CircleImageView bankIcon, TextView bankName,
      ConstraintLayout bankSelectCl, View top, TextView tv1, View view1, View view2, View view3,
      View view4, TextView withdrawBtn, TextView withdrawMoney, TextView withdrawWxBtn,
      CircleImageView wxIcon, TextView wxIsBind, TextView wxName, ConstraintLayout wxSelectCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCard = bankCard;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.bankSelectCl = bankSelectCl;
    this.top = top;
    this.tv1 = tv1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.withdrawBtn = withdrawBtn;
    this.withdrawMoney = withdrawMoney;
    this.withdrawWxBtn = withdrawWxBtn;
    this.wxIcon = wxIcon;
    this.wxIsBind = wxIsBind;
    this.wxName = wxName;
    this.wxSelectCl = wxSelectCl;
  }

  @NonNull
  public static ActivityBusinessWithdrawWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessWithdrawWxBinding>inflateInternal(inflater, R.layout.activity_business_withdraw_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessWithdrawWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityBusinessWithdrawWxBinding>inflateInternal(inflater, R.layout.activity_business_withdraw_wx, null, false, component);
  }

  public static ActivityBusinessWithdrawWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessWithdrawWxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessWithdrawWxBinding)bind(component, view, R.layout.activity_business_withdraw_wx);
  }
}
