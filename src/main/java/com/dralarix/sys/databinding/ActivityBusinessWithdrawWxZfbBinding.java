/*
 * Typed handle for the activity_business_withdraw_wx_zfb layout. Fifteen public final fields hold
 * its views, and the static inflate and bind overloads create or look up an instance for that
 * layout. The bank fields, top, tv1, view1 to view4, withdrawBtn and withdrawMoney have the same
 * names and types as in the wx binding. Three zfb-prefixed fields stand where that binding has its
 * wx selection fields, and there is no withdrawWxBtn. Overloads without a component pass
 * DataBindingUtil's default to their deprecated twin, which calls ViewDataBinding.inflateInternal.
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

public abstract class ActivityBusinessWithdrawWxZfbBinding extends ViewDataBinding {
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
  public final ConstraintLayout zfbBindCl;

  @NonNull
  public final TextView zfbIsBind;

  @NonNull
  public final TextView zfbName;

  /**
   * Parameters are in alphabetical order of field name and are stored one-to-one. A subclass must
   * pass its views in this order, since neighbouring TextView parameters would silently accept a
   * swapped view.
   */
  protected ActivityBusinessWithdrawWxZfbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankCard, CircleImageView bankIcon, TextView bankName,
      ConstraintLayout bankSelectCl, View top, TextView tv1, View view1, View view2, View view3,
      View view4, TextView withdrawBtn, TextView withdrawMoney, ConstraintLayout zfbBindCl,
      TextView zfbIsBind, TextView zfbName) {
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
    this.zfbBindCl = zfbBindCl;
    this.zfbIsBind = zfbIsBind;
    this.zfbName = zfbName;
  }

  @NonNull
  public static ActivityBusinessWithdrawWxZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawWxZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // for the caller to add.
    return ViewDataBinding.<ActivityBusinessWithdrawWxZfbBinding>inflateInternal(inflater, R.layout.activity_business_withdraw_wx_zfb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessWithdrawWxZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawWxZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessWithdrawWxZfbBinding>inflateInternal(inflater, R.layout.activity_business_withdraw_wx_zfb, null, false, component);
  }

  public static ActivityBusinessWithdrawWxZfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessWithdrawWxZfbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view inflated from activity_business_withdraw_wx_zfb to this
    // type.
    return (ActivityBusinessWithdrawWxZfbBinding)bind(component, view, R.layout.activity_business_withdraw_wx_zfb);
  }
}
