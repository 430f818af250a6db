/*
 * Abstract binding for the edit_paypwd1 layout. It holds no view fields and provides static
 * factories. Those factories either inflate the layout or bind to a tree already inflated from it.
 * The overloads without a component add the default binding component and delegate to the
 * deprecated ones, which hand the layout id to the ViewDataBinding helpers.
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

public abstract class EditPaypwd1Binding extends ViewDataBinding {
  /**
   * Passes the component, the root and the observable field count straight to the base class;
   * there are no views to store.
   */
  protected EditPaypwd1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EditPaypwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPaypwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.EditPaypwd1Binding>inflateInternal(inflater, R.layout.edit_paypwd1, root, attachToRoot, component);
  }

  @NonNull
  public static EditPaypwd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditPaypwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root view is unplaced.
    return ViewDataBinding.<com.dralarix.sys.databinding.EditPaypwd1Binding>inflateInternal(inflater, R.layout.edit_paypwd1, null, false, component);
  }

  public static EditPaypwd1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPaypwd1Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from edit_paypwd1; the helper chooses the binding by that layout id, which
    // keeps the cast valid.
    return (EditPaypwd1Binding)bind(component, view, R.layout.edit_paypwd1);
  }
}
