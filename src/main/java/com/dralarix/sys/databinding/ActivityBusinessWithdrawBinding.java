/*
 * Provides the typed handle for the activity_business_withdraw layout. Six public final fields
 * hold views from that layout, and static inflate and bind helpers produce an instance. Each
 * inflate or bind overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin. That twin calls ViewDataBinding with the layout id. The protected
 * constructor only stores the views it is handed, so the subclass that calls it decides which view
 * goes into which field.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessWithdrawBinding extends ViewDataBinding {
  /**
   * Every field is typed as plain View, so callers that need widget methods such as setText must
   * cast first.
   */
  @NonNull
  public final View businessWithdrawBankAccountCardNo;

  @NonNull
  public final View businessWithdrawBankAccountName;

  @NonNull
  public final View businessWithdrawBankOpening;

  @NonNull
  public final View businessWithdrawMoney;

  @NonNull
  public final View businessWithdrawSxf;

  @NonNull
  public final View top;

  protected ActivityBusinessWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View businessWithdrawBankAccountCardNo,
      View businessWithdrawBankAccountName, View businessWithdrawBankOpening,
      View businessWithdrawMoney, View businessWithdrawSxf, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessWithdrawBankAccountCardNo = businessWithdrawBankAccountCardNo;
    this.businessWithdrawBankAccountName = businessWithdrawBankAccountName;
    this.businessWithdrawBankOpening = businessWithdrawBankOpening;
    this.businessWithdrawMoney = businessWithdrawMoney;
    this.businessWithdrawSxf = businessWithdrawSxf;
    this.top = top;
  }

  @NonNull
  public static ActivityBusinessWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBusinessWithdrawBinding>inflateInternal(inflater, R.layout.activity_business_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityBusinessWithdrawBinding>inflateInternal(inflater, R.layout.activity_business_withdraw, null, false, component);
  }

  public static ActivityBusinessWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessWithdrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_business_withdraw and casts
    // it to this type.
    return (ActivityBusinessWithdrawBinding)bind(component, view, R.layout.activity_business_withdraw);
  }
}
