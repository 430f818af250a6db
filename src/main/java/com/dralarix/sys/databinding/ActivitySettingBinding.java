/*
 * Gives typed access to ten views of the activity_setting layout: a back icon, a title, three
 * ConstraintLayout rows and five text views. It also supplies the static factories that inflate
 * the layout or bind to an existing view of it. Inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_setting. Bind overloads end in the
 * library's bind with the same id. Overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dralarix.sys.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout logoutCl;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView setCache;

  @NonNull
  public final ConstraintLayout setCacheCl;

  @NonNull
  public final TextView setOutLogin;

  @NonNull
  public final TextView setVersion;

  @NonNull
  public final TextView setYhxy;

  @NonNull
  public final TextView setYszc;

  @NonNull
  public final ConstraintLayout updateCl;

  /**
   * Takes all ten views in alphabetical field order from a subclass and stores each once in a
   * final field. A subclass that reorders these arguments would put views into the wrong fields,
   * or fail on a cast where the types differ.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ConstraintLayout logoutCl, TextView mTvTitle, TextView setCache, ConstraintLayout setCacheCl, TextView setOutLogin, TextView setVersion, TextView setYhxy, TextView setYszc, ConstraintLayout updateCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.logoutCl = logoutCl;
    this.mTvTitle = mTvTitle;
    this.setCache = setCache;
    this.setCacheCl = setCacheCl;
    this.setOutLogin = setOutLogin;
    this.setVersion = setVersion;
    this.setYhxy = setYhxy;
    this.setYszc = setYszc;
    this.updateCl = updateCl;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's root and attach choice and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters. If it is true, the new view is
    // also added to root.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so binding.getRoot() must be attached by
    // the caller.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view has to come from activity_setting, because that id is what the library is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
