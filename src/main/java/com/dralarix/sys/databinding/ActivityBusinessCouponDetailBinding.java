/*
 * Exposes the views of the activity_business_coupon_detail layout as typed final fields. These are
 * detail rows such as ticket name, number and type, amounts, stock and dates, three TextView
 * entries for edit, start and stop, and a back image and a title. Instances come from the inflate
 * overloads, which build the tree from that layout id through ViewDataBinding.inflateInternal, or
 * from bind for a tree that was inflated earlier. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The protected constructor only
 * copies the views it is handed.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessCouponDetailBinding extends ViewDataBinding {
  /**
   * Most detail rows are typed as plain View, so reaching their content takes a cast or a lookup
   * by the caller.
   */
  @NonNull
  public final View couponDetailAvailableNum;

  @NonNull
  public final View couponDetailCreateDate;

  @NonNull
  public final View couponDetailDeductionConditionAmount;

  /**
   * The edit, start and stop entries are TextViews, unlike the View-typed rows around them.
   */
  @NonNull
  public final TextView couponDetailEdit;

  @NonNull
  public final TextView couponDetailStart;

  @NonNull
  public final View couponDetailStockNum;

  @NonNull
  public final TextView couponDetailStop;

  @NonNull
  public final View couponDetailTicketName;

  @NonNull
  public final View couponDetailTicketNo;

  @NonNull
  public final View couponDetailTicketType;

  @NonNull
  public final View couponDetailUpdateDate;

  @NonNull
  public final View couponDetailUpdatePerson;

  @NonNull
  public final View couponDetailUsable;

  @NonNull
  public final View couponDetailWaiverAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;


  /**
   * The parameter order mirrors the slot order used by the concrete subclass. Because most
   * parameters share the type View, a swap would still compile and bind the wrong rows.
   */
  protected ActivityBusinessCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View couponDetailAvailableNum, View couponDetailCreateDate, View couponDetailDeductionConditionAmount, TextView couponDetailEdit, TextView couponDetailStart, View couponDetailStockNum, TextView couponDetailStop, View couponDetailTicketName, View couponDetailTicketNo, View couponDetailTicketType, View couponDetailUpdateDate, View couponDetailUpdatePerson, View couponDetailUsable, View couponDetailWaiverAmount, ImageView ivBack, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDetailAvailableNum = couponDetailAvailableNum;
    this.couponDetailCreateDate = couponDetailCreateDate;
    this.couponDetailDeductionConditionAmount = couponDetailDeductionConditionAmount;
    this.couponDetailEdit = couponDetailEdit;
    this.couponDetailStart = couponDetailStart;
    this.couponDetailStockNum = couponDetailStockNum;
    this.couponDetailStop = couponDetailStop;
    this.couponDetailTicketName = couponDetailTicketName;
    this.couponDetailTicketNo = couponDetailTicketNo;
    this.couponDetailTicketType = couponDetailTicketType;
    this.couponDetailUpdateDate = couponDetailUpdateDate;
    this.couponDetailUpdatePerson = couponDetailUpdatePerson;
    this.couponDetailUsable = couponDetailUsable;
    this.couponDetailWaiverAmount = couponDetailWaiverAmount;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ActivityBusinessCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root serves as both parent and attach target.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_business_coupon_detail and returns its binding, cast through the type
    // argument.
    return ViewDataBinding.<ActivityBusinessCouponDetailBinding>inflateInternal(inflater, R.layout.activity_business_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attaching the root view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree is returned without a parent.
    return ViewDataBinding.<ActivityBusinessCouponDetailBinding>inflateInternal(inflater, R.layout.activity_business_coupon_detail, null, false, component);
  }

  public static ActivityBusinessCouponDetailBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_business_coupon_detail.
    return (ActivityBusinessCouponDetailBinding)bind(component, view, R.layout.activity_business_coupon_detail);
  }
}
