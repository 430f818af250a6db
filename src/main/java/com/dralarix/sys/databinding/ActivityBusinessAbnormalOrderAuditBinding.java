/*
 * Declares the abnormal order audit layout's views as public final fields of a data binding class,
 * with static factories to inflate or bind it. Two of the fields are KeyInput30Layout views,
 * auditStatus is a LinearLayout, and ivBack is typed as a TextView in this layout. Each inflate
 * overload without a component fills in DataBindingUtil's default component and delegates, ending
 * in inflateInternal with R.layout.activity_business_abnormal_order_audit. bind casts whatever the
 * library returns for that layout id. A subclass provides the actual views through the protected
 * constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dralarix.sys.view.KeyInput30Layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessAbnormalOrderAuditBinding extends ViewDataBinding {
  @NonNull
  public final KeyInput30Layout auditMoney;

  @NonNull
  public final KeyInput30Layout auditReason;

  @NonNull
  public final android.widget.LinearLayout auditStatus;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * The parameter order must match the subclass's super call. ivBack is a TextView here, so the
   * cast in the subclass fails if the layout holds a different view type at that id.
   */
  protected ActivityBusinessAbnormalOrderAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, KeyInput30Layout auditMoney, KeyInput30Layout auditReason, android.widget.LinearLayout auditStatus, TextView ivBack, TextView mTvTitle, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditMoney = auditMoney;
    this.auditReason = auditReason;
    this.auditStatus = auditStatus;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityBusinessAbnormalOrderAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the library's default component so that both public inflate paths meet in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessAbnormalOrderAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessAbnormalOrderAuditBinding>inflateInternal(inflater, R.layout.activity_business_abnormal_order_audit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessAbnormalOrderAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessAbnormalOrderAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessAbnormalOrderAuditBinding>inflateInternal(inflater, R.layout.activity_business_abnormal_order_audit, null, false, component);
  }

  public static ActivityBusinessAbnormalOrderAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessAbnormalOrderAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessAbnormalOrderAuditBinding)bind(component, view, R.layout.activity_business_abnormal_order_audit);
  }
}
