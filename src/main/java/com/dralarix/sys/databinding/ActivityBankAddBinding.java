/*
 * Typed handle for the activity_bank_add layout: six final widget fields, among them a TextView, a
 * ConstraintLayout and an EditText, set once by a subclass constructor. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, bind overloads wrap an existing root
 * view, and overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBankAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankAddBank;

  /**
   * Typed as ConstraintLayout, so callers can use it as a container without a cast.
   */
  @NonNull
  public final ConstraintLayout bankAddBankSelect;

  @NonNull
  public final EditText bankAddNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * Fields are final and assigned only here, so each binding keeps the same views;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityBankAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bankAddBank, ConstraintLayout bankAddBankSelect, EditText bankAddNo, ImageView ivBack, TextView mTvTitle, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAddBank = bankAddBank;
    this.bankAddBankSelect = bankAddBankSelect;
    this.bankAddNo = bankAddNo;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only takes layout parameters from root, and a
    // null root gives none.
    return ViewDataBinding.<ActivityBankAddBinding>inflateInternal(inflater, R.layout.activity_bank_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and false.
    return ViewDataBinding.<ActivityBankAddBinding>inflateInternal(inflater, R.layout.activity_bank_add, null, false, component);
  }

  public static ActivityBankAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base class's binding for this layout id, cast to this type.
    return (ActivityBankAddBinding)bind(component, view, R.layout.activity_bank_add);
  }
}
