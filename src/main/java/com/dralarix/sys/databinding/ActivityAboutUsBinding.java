/*
 * Gives typed access to five views of the activity_about_us layout through public final fields.
 * The static methods build an instance either by inflating that layout or by wrapping a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. Those overloads end in ViewDataBinding's
 * inflateInternal or bind, which return the concrete binding.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final TextView aboutUsYhxy;

  @NonNull
  public final TextView aboutUsYszc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;


  /**
   * Stores the views handed over by a subclass. The subclass decides which view goes to which
   * field, so its argument order must match this parameter order.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutUsVersion, TextView aboutUsYhxy, TextView aboutUsYszc, ImageView ivBack, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsVersion = aboutUsVersion;
    this.aboutUsYhxy = aboutUsYhxy;
    this.aboutUsYszc = aboutUsYszc;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is inflated into root. When it is false, root only
    // supplies layout params and the tree is returned detached.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root view's layout_* attributes have no parent to resolve against.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_about_us. The cast is needed because the
    // ViewDataBinding call returns the base type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
