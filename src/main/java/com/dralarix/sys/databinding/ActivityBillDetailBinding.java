/*
 * Typed handle for the activity_bill_detail layout: nine final view fields, set once by a subclass
 * constructor, and static factories that inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing root view. Four fields are typed only as
 * View, so callers need a cast for anything beyond the View API. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {
  /**
   * Plain View: no TextView methods are available without a cast.
   */
  @NonNull
  public final View billDetailCreateAt;

  /**
   * The RecyclerView comes with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView billDetailMachineRv;

  @NonNull
  public final View billDetailNo;

  @NonNull
  public final TextView billDetailPay;

  @NonNull
  public final TextView billDetailPayStatus;

  @NonNull
  public final View billDetailPayTime;

  @NonNull
  public final View billDetailStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;


  /**
   * Views arrive already cast by the subclass; the final fields keep them fixed for the binding's
   * life, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View billDetailCreateAt, RecyclerView billDetailMachineRv, View billDetailNo, TextView billDetailPay, TextView billDetailPayStatus, View billDetailPayTime, View billDetailStatus, ImageView ivBack, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billDetailCreateAt = billDetailCreateAt;
    this.billDetailMachineRv = billDetailMachineRv;
    this.billDetailNo = billDetailNo;
    this.billDetailPay = billDetailPay;
    this.billDetailPayStatus = billDetailPayStatus;
    this.billDetailPayTime = billDetailPayTime;
    this.billDetailStatus = billDetailStatus;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false takes only layout parameters from root.
    return ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, not attached.
    return ViewDataBinding.<ActivityBillDetailBinding>inflateInternal(inflater, R.layout.activity_bill_detail, null, false, component);
  }

  public static ActivityBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the base class and casts it.
    return (ActivityBillDetailBinding)bind(component, view, R.layout.activity_bill_detail);
  }
}
