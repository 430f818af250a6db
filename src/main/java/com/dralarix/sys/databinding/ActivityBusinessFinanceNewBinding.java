/*
 * Gives typed access to the sixteen views of activity_business_finance_new. They are the
 * zfbBalance, zfbWithdraw, wxBalance and wxWithdraw labels, yhkManage and withdrawSet, the sl1 and
 * sl2 ShadowLayouts, a filter label, a Space, the tv1 to tv3 labels, the top view, and a
 * SmartRefreshLayout around a RecyclerView. The factories pass the layout id to ViewDataBinding,
 * which builds the concrete binding. The protected constructor stores each view in a final field,
 * so the references stay fixed for the life of the binding.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessFinanceNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView filter;

  @NonNull
  public final SmartRefreshLayout financeRefresh;

  @NonNull
  public final RecyclerView financeRv;

  @NonNull
  public final ShadowLayout sl1;

  @NonNull
  public final ShadowLayout sl2;

  @NonNull
  public final Space sp1;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView withdrawSet;

  @NonNull
  public final TextView wxBalance;

  @NonNull
  public final TextView wxWithdraw;

  @NonNull
  public final TextView yhkManage;

  @NonNull
  public final TextView zfbBalance;

  @NonNull
  public final TextView zfbWithdraw;

  /**
   * Parameters are alphabetical by field name, so the views must be passed in this order rather
   * than by where they sit in the tree. Swapping two TextView arguments compiles but puts the
   * wrong label in a field.
   */
  protected ActivityBusinessFinanceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView filter, SmartRefreshLayout financeRefresh,
      RecyclerView financeRv, ShadowLayout sl1, ShadowLayout sl2, Space sp1, View top, TextView tv1,
      TextView tv2, TextView tv3, TextView withdrawSet, TextView wxBalance, TextView wxWithdraw,
      TextView yhkManage, TextView zfbBalance, TextView zfbWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.financeRefresh = financeRefresh;
    this.financeRv = financeRv;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sp1 = sp1;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.withdrawSet = withdrawSet;
    this.wxBalance = wxBalance;
    this.wxWithdraw = wxWithdraw;
    this.yhkManage = yhkManage;
    this.zfbBalance = zfbBalance;
    this.zfbWithdraw = zfbWithdraw;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityBusinessFinanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component; the parent supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessFinanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessFinanceNewBinding>inflateInternal(inflater, R.layout.activity_business_finance_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivityBusinessFinanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with root null and attachToRoot false, with the caller's component.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessFinanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessFinanceNewBinding>inflateInternal(inflater, R.layout.activity_business_finance_new, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_business_finance_new, using the default component.
   */
  public static ActivityBusinessFinanceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessFinanceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessFinanceNewBinding)bind(component, view, R.layout.activity_business_finance_new);
  }
}
