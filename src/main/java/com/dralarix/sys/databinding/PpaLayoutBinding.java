/*
 * Gives typed access to the ppa_layout screen and its four TextViews through the data-binding
 * runtime. A subclass fills the four final fields through the protected constructor after the
 * runtime has located the views. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Those call ViewDataBinding.inflateInternal
 * with R.layout.ppa_layout. The bind overloads reach the base bind with the same layout id and
 * cast the result. The class has no variables, so callers use the view fields directly, for
 * example to set text or click listeners.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dralarix.sys.R;

public abstract class PpaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView ppaNo;

  @NonNull
  public final TextView ppaOk;

  @NonNull
  public final TextView ppaYhxy;

  @NonNull
  public final TextView ppaYszc;

  protected PpaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ppaNo, TextView ppaOk, TextView ppaYhxy, TextView ppaYszc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ppaNo = ppaNo;
    this.ppaOk = ppaOk;
    this.ppaYhxy = ppaYhxy;
    this.ppaYszc = ppaYszc;
  }

  @NonNull
  public static PpaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout parameters when attachToRoot is false; with true the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PpaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.PpaLayoutBinding>inflateInternal(inflater, R.layout.ppa_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PpaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PpaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached; the caller places it in a
    // container or dialog itself.
    return ViewDataBinding.<com.dralarix.sys.databinding.PpaLayoutBinding>inflateInternal(inflater, R.layout.ppa_layout, null, false, component);
  }

  public static PpaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PpaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps R.layout.ppa_layout to a PpaLayoutBinding subclass.
    return (PpaLayoutBinding)bind(component, view, R.layout.ppa_layout);
  }
}
