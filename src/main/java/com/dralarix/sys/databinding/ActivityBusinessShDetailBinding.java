/*
 * Gives typed access to the views of the activity_business_sh_detail layout: a ShadowLayout named
 * cl1, two KeyValue15Layout views (shDate and shUser), a RecyclerView and a top view. Static
 * inflate overloads create a new tree from that layout, and the bind overloads wrap a view already
 * inflated from it. The short forms supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated forms that take a component. All five fields are final and set only by the
 * constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.dralarix.sys.view.KeyValue15Layout;
import com.lihang.ShadowLayout;

public abstract class ActivityBusinessShDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cl1;

  @NonNull
  public final KeyValue15Layout shDate;

  @NonNull
  public final RecyclerView shDetailRv;

  @NonNull
  public final KeyValue15Layout shUser;

  @NonNull
  public final View top;

  /**
   * shDate and shUser share a type, so a subclass must pass them in this order or the two would
   * swap without a type error.
   */
  protected ActivityBusinessShDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout cl1, KeyValue15Layout shDate, RecyclerView shDetailRv,
      KeyValue15Layout shUser, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.shDate = shDate;
    this.shDetailRv = shDetailRv;
    this.shUser = shUser;
    this.top = top;
  }

  @NonNull
  public static ActivityBusinessShDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for its root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessShDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding made for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityBusinessShDetailBinding>inflateInternal(inflater, R.layout.activity_business_sh_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessShDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessShDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root element's layout_ attributes unresolved
    // until the view is added to a parent.
    return ViewDataBinding.<ActivityBusinessShDetailBinding>inflateInternal(inflater, R.layout.activity_business_sh_detail, null, false, component);
  }

  public static ActivityBusinessShDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessShDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells bind which layout the view came from; the cast narrows the returned
    // binding to this type.
    return (ActivityBusinessShDetailBinding)bind(component, view, R.layout.activity_business_sh_detail);
  }
}
