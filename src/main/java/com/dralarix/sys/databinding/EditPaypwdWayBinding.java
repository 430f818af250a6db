/*
 * Offers the static inflate and bind factories for the edit_paypwd_way layout, typed as this
 * class. Each short overload fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that takes an explicit component. That overload hands
 * R.layout.edit_paypwd_way to ViewDataBinding to create or look up the binding. The class adds no
 * view fields, leaving only what ViewDataBinding provides.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dralarix.sys.R;

public abstract class EditPaypwdWayBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because this layout has no observable fields to track.
   */
  protected EditPaypwdWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EditPaypwdWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to produce layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPaypwdWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.EditPaypwdWayBinding>inflateInternal(inflater, R.layout.edit_paypwd_way, root, attachToRoot, component);
  }

  @NonNull
  public static EditPaypwdWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPaypwdWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.EditPaypwdWayBinding>inflateInternal(inflater, R.layout.edit_paypwd_way, null, false, component);
  }

  public static EditPaypwdWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPaypwdWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditPaypwdWayBinding)bind(component, view, R.layout.edit_paypwd_way);
  }
}
