/*
 * Gives access to the ten views of the finance detail layout and offers static factories that
 * inflate R.layout.activity_finance_detail or attach to a tree already inflated from it. Inflation
 * ends in ViewDataBinding.inflateInternal and attaching in ViewDataBinding.bind. The overloads
 * without a component first take the DataBindingUtil default. The constructor only stores the
 * views it is handed, and the final fields keep them for the life of the binding.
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

public abstract class ActivityFinanceDetailBinding extends ViewDataBinding {
  /**
   * Every view field in this class is declared as plain View, so a caller must cast before using
   * any widget-specific method.
   */
  @NonNull
  public final View financeDetailAliPayAmount;

  @NonNull
  public final View financeDetailBankAccountCardNo;

  @NonNull
  public final View financeDetailOrderNo;

  @NonNull
  public final View financeDetailPaymentFee;

  @NonNull
  public final View financeDetailPlatformFee;

  @NonNull
  public final View financeDetailSettleTime;

  @NonNull
  public final View financeDetailTotalAmount;

  @NonNull
  public final View financeDetailWeChatAmount;

  @NonNull
  public final View financeDetailWithdrawTime;

  @NonNull
  public final View top;

  /**
   * Assigns each argument to the field of the same name; a caller must pass views in this
   * parameter order or they end up in the wrong fields.
   */
  protected ActivityFinanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View financeDetailAliPayAmount, View financeDetailBankAccountCardNo, View financeDetailOrderNo,
      View financeDetailPaymentFee, View financeDetailPlatformFee, View financeDetailSettleTime,
      View financeDetailTotalAmount, View financeDetailWeChatAmount,
      View financeDetailWithdrawTime, View top) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.financeDetailAliPayAmount = financeDetailAliPayAmount;
    this.financeDetailBankAccountCardNo = financeDetailBankAccountCardNo;
    this.financeDetailOrderNo = financeDetailOrderNo;
    this.financeDetailPaymentFee = financeDetailPaymentFee;
    this.financeDetailPlatformFee = financeDetailPlatformFee;
    this.financeDetailSettleTime = financeDetailSettleTime;
    this.financeDetailTotalAmount = financeDetailTotalAmount;
    this.financeDetailWeChatAmount = financeDetailWeChatAmount;
    this.financeDetailWithdrawTime = financeDetailWithdrawTime;
    this.top = top;
  }

  @NonNull
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. With attachToRoot false the root only provides layout
    // parameters, and the caller adds the view itself.
    return ViewDataBinding.<ActivityFinanceDetailBinding>inflateInternal(inflater, R.layout.activity_finance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityFinanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater builds no layout parameters for the root element.
    return ViewDataBinding.<ActivityFinanceDetailBinding>inflateInternal(inflater, R.layout.activity_finance_detail, null, false, component);
  }

  /**
   * For an existing tree inflated from activity_finance_detail; no new views are created.
   */
  public static ActivityFinanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityFinanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding resolved for this layout id to the finance detail type.
    return (ActivityFinanceDetailBinding)bind(component, view, R.layout.activity_finance_detail);
  }
}
