/*
 * Gives typed access to four views of the activity_business_self_sh2 layout: a btn TextView, a
 * goodsRv RecyclerView, an openDoor TextView and a top view. Static inflate overloads create a
 * fresh tree from that layout, and the bind overloads wrap a view already inflated from it. The
 * short forms add DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that
 * take a component. The fields are final and set once by the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;

public abstract class ActivityBusinessSelfSh2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView openDoor;

  @NonNull
  public final View top;

  /**
   * btn and openDoor share a type, so a subclass must keep this parameter order or the two
   * TextViews would silently swap.
   */
  protected ActivityBusinessSelfSh2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, RecyclerView goodsRv, TextView openDoor, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.goodsRv = goodsRv;
    this.openDoor = openDoor;
    this.top = top;
  }

  @NonNull
  public static ActivityBusinessSelfSh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSelfSh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityBusinessSelfSh2Binding>inflateInternal(inflater, R.layout.activity_business_self_sh2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessSelfSh2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessSelfSh2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root element's layout_ attributes unresolved
    // until the view gets a parent.
    return ViewDataBinding.<ActivityBusinessSelfSh2Binding>inflateInternal(inflater, R.layout.activity_business_self_sh2, null, false, component);
  }

  public static ActivityBusinessSelfSh2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessSelfSh2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells bind which layout to expect; the cast narrows the result to this type.
    return (ActivityBusinessSelfSh2Binding)bind(component, view, R.layout.activity_business_self_sh2);
  }
}
