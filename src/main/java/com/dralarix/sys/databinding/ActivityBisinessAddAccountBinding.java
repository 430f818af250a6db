/*
 * Declares the views of the add-account layout as public final fields of a data binding class and
 * offers static ways to create one. The inflate overloads build a new view tree from
 * R.layout.activity_bisiness_add_account, while bind attaches to a view already inflated from that
 * layout. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate, so each path ends in the library's inflateInternal or bind call. A subclass
 * supplies the concrete views through the protected constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBisinessAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountAddBtn;

  @NonNull
  public final EditText accountAddPassword;

  @NonNull
  public final EditText accountAddUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;


  /**
   * Subclasses must pass the views in this parameter order. _localFieldCount is the number of
   * observed fields handed on to ViewDataBinding.
   */
  protected ActivityBisinessAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountAddBtn, EditText accountAddPassword, EditText accountAddUser, ImageView ivBack, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAddBtn = accountAddBtn;
    this.accountAddPassword = accountAddPassword;
    this.accountAddUser = accountAddUser;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ActivityBisinessAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBisinessAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBisinessAddAccountBinding>inflateInternal(inflater, R.layout.activity_bisiness_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBisinessAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBisinessAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root view is returned detached, and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityBisinessAddAccountBinding>inflateInternal(inflater, R.layout.activity_bisiness_add_account, null, false, component);
  }

  public static ActivityBisinessAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBisinessAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_bisiness_add_account, the id
    // passed to the library here.
    return (ActivityBisinessAddAccountBinding)bind(component, view, R.layout.activity_bisiness_add_account);
  }
}
