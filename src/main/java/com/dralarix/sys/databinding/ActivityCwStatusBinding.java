/*
 * Holds typed handles to nine views of R.layout.activity_cw_status: a back image, a title, a
 * status title and description, texts named key1, key2, cwStatusVal1 and cwStatusVal2, and a
 * button text. It also provides the static factories that inflate or bind the layout. The views
 * are supplied once through the protected constructor and kept in final fields. Calls without a
 * component fill in DataBindingUtil.getDefaultComponent() and reach the deprecated overloads,
 * which name this layout's id.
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

public abstract class ActivityCwStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView cwStatusBtn;

  @NonNull
  public final TextView cwStatusDesc;

  @NonNull
  public final TextView cwStatusTitle;

  @NonNull
  public final TextView cwStatusVal1;

  @NonNull
  public final TextView cwStatusVal2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Eight of the nine parameters are TextView, so the caller must keep the exact parameter order;
   * the compiler cannot catch two swapped TextViews.
   */
  protected ActivityCwStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cwStatusBtn, TextView cwStatusDesc, TextView cwStatusTitle, TextView cwStatusVal1, TextView cwStatusVal2, ImageView ivBack, TextView key1, TextView key2, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cwStatusBtn = cwStatusBtn;
    this.cwStatusDesc = cwStatusDesc;
    this.cwStatusTitle = cwStatusTitle;
    this.cwStatusVal1 = cwStatusVal1;
    this.cwStatusVal2 = cwStatusVal2;
    this.ivBack = ivBack;
    this.key1 = key1;
    this.key2 = key2;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static ActivityCwStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCwStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a new tree and returns a new binding for it.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityCwStatusBinding>inflateInternal(inflater, R.layout.activity_cw_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCwStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCwStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, leaving the tree unattached so the caller decides where it goes, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityCwStatusBinding>inflateInternal(inflater, R.layout.activity_cw_status, null, false, component);
  }

  public static ActivityCwStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCwStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCwStatusBinding)bind(component, view, R.layout.activity_cw_status);
  }
}
