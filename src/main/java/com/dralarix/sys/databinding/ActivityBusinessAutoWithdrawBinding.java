/*
 * Declares fourteen views of the auto withdraw layout as public final fields of a data binding
 * class and gives static factories for it. The fields mix TextViews, ConstraintLayouts, an
 * ImageView, a CircleImageView and a SwitchButton from an outside widget library. Each inflate
 * overload without a component passes DataBindingUtil's default component on, so all inflate paths
 * end in inflateInternal with R.layout.activity_business_auto_withdraw. bind wraps an already
 * inflated view from that same layout. The protected constructor is how a subclass hands in the
 * views, one parameter per field.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dralarix.sys.view.CircleImageView;
import com.hjq.widget.view.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessAutoWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankCard;

  @NonNull
  public final CircleImageView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout bankSelectCl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final ConstraintLayout selectWithdrawType;

  @NonNull
  public final TextView selectWithdrawTypeTv;

  /**
   * The field is named setIsAuto, while the layout id the subclass maps for it is set_isAuto.
   */
  @NonNull
  public final SwitchButton setIsAuto;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView withdrawBtn;

  @NonNull
  public final ConstraintLayout wxBindCl;

  @NonNull
  public final ConstraintLayout zfbBindCl;


  /**
   * The fourteen view parameters follow _localFieldCount in the same order as the fields. The
   * subclass passes bindings[1] through bindings[14] in exactly this order, so reordering either
   * side misassigns views.
   */
  protected ActivityBusinessAutoWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bankCard, CircleImageView bankIcon, TextView bankName, ConstraintLayout bankSelectCl, ImageView ivBack, TextView mTvTitle, TextView selectTime, ConstraintLayout selectWithdrawType, TextView selectWithdrawTypeTv, SwitchButton setIsAuto, TextView tv1, TextView withdrawBtn, ConstraintLayout wxBindCl, ConstraintLayout zfbBindCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCard = bankCard;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.bankSelectCl = bankSelectCl;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.selectTime = selectTime;
    this.selectWithdrawType = selectWithdrawType;
    this.selectWithdrawTypeTv = selectWithdrawTypeTv;
    this.setIsAuto = setIsAuto;
    this.tv1 = tv1;
    this.withdrawBtn = withdrawBtn;
    this.wxBindCl = wxBindCl;
    this.zfbBindCl = zfbBindCl;
  }

  @NonNull
  public static ActivityBusinessAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload where parent and attach choices take effect. The overloads with fewer
    // arguments all funnel here or into the null-parent version below.
    return ViewDataBinding.<ActivityBusinessAutoWithdrawBinding>inflateInternal(inflater, R.layout.activity_business_auto_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessAutoWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached.
    return ViewDataBinding.<ActivityBusinessAutoWithdrawBinding>inflateInternal(inflater, R.layout.activity_business_auto_withdraw, null, false, component);
  }

  public static ActivityBusinessAutoWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessAutoWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from
    // R.layout.activity_business_auto_withdraw.
    return (ActivityBusinessAutoWithdrawBinding)bind(component, view, R.layout.activity_business_auto_withdraw);
  }
}
