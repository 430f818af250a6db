/*
 * Exposes six child views of the activity_sh layout as public final fields, and creates the
 * binding either by inflating that layout or by attaching to a view tree already inflated from it.
 * Each inflate or bind overload without a component argument forwards to its component-taking twin
 * with the default binding component. Those twins pass the layout id to the ViewDataBinding
 * helpers, which return the concrete binding whose constructor fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;

public abstract class ActivityShBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView openDoor;

  @NonNull
  public final TextView openDoor2;

  /**
   * Only stores the view references, which the subclass finds in the inflated tree and passes in,
   * so each field is set once and never changes. _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  protected ActivityShBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, RecyclerView goodsRv, ImageView ivBack, TextView mTvTitle, TextView openDoor, TextView openDoor2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.goodsRv = goodsRv;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.openDoor = openDoor;
    this.openDoor2 = openDoor2;
  }

  @NonNull
  public static ActivityShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityShBinding>inflateInternal(inflater, R.layout.activity_sh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is used here, so the top view gets no parent-derived layout parameters until
    // something adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityShBinding>inflateInternal(inflater, R.layout.activity_sh, null, false, component);
  }

  public static ActivityShBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_sh; the cast holds because the base helper
    // returns the binding type registered for that layout id.
    return (ActivityShBinding)bind(component, view, R.layout.activity_sh);
  }
}
