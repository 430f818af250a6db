/*
 * Holds the eight views of the fragment_finance layout and provides static factories to inflate
 * the layout or bind an existing view. The views include a ConstraintLayout, a SmartRefreshLayout,
 * a RecyclerView and five TextViews. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which give
 * R.layout.fragment_finance to the ViewDataBinding base class. The base class returns the concrete
 * binding, whose constructor finds the views and calls the protected constructor here.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFinanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView financeAbleWithDraw;

  @NonNull
  public final TextView financeBtn;

  @NonNull
  public final TextView financeData;

  @NonNull
  public final SmartRefreshLayout financeRefresh;

  @NonNull
  public final RecyclerView financeRv;

  @NonNull
  public final TextView financeWxBalance;

  @NonNull
  public final TextView financeZfbBalance;

  /**
   * The parameter order differs from the slots the views occupy in the subclass's array. For
   * example, financeAbleWithDraw is the second view parameter, but it sits in slot 3.
   */
  protected FragmentFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl1, TextView financeAbleWithDraw, TextView financeBtn, TextView financeData, SmartRefreshLayout financeRefresh, RecyclerView financeRv, TextView financeWxBalance, TextView financeZfbBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.financeAbleWithDraw = financeAbleWithDraw;
    this.financeBtn = financeBtn;
    this.financeData = financeData;
    this.financeRefresh = financeRefresh;
    this.financeRv = financeRv;
    this.financeWxBalance = financeWxBalance;
    this.financeZfbBalance = financeZfbBalance;
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentFinanceBinding>inflateInternal(inflater, R.layout.fragment_finance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the detached tree for the caller to place.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentFinanceBinding>inflateInternal(inflater, R.layout.fragment_finance, null, false, component);
  }

  public static FragmentFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_finance, the layout id passed to the base
    // bind.
    return (FragmentFinanceBinding)bind(component, view, R.layout.fragment_finance);
  }
}
