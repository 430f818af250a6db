/*
 * Makes the four views of activity_switch_level available as fields: a back image, a title, a
 * button-like text view and a RecyclerView. It also offers static factories that inflate the
 * layout or bind to a tree already inflated from it. Component-less overloads fill in the default
 * binding component. They then defer to deprecated overloads that call the ViewDataBinding helpers
 * with this layout id.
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

public abstract class ActivitySwitchLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView switchLevelBtn;

  @NonNull
  public final RecyclerView switchLevelRv;

  /**
   * Only records the views the subclass found; the fields are final, so they never point
   * elsewhere.
   */
  protected ActivitySwitchLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView mTvTitle, TextView switchLevelBtn, RecyclerView switchLevelRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.switchLevelBtn = switchLevelBtn;
    this.switchLevelRv = switchLevelRv;
  }

  @NonNull
  public static ActivitySwitchLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the inflated tree into root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySwitchLevelBinding>inflateInternal(inflater, R.layout.activity_switch_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, leaving the caller to place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySwitchLevelBinding>inflateInternal(inflater, R.layout.activity_switch_level, null, false, component);
  }

  public static ActivitySwitchLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_switch_level tree; the helper looks up the binding
    // by that layout id, so the cast matches.
    return (ActivitySwitchLevelBinding)bind(component, view, R.layout.activity_switch_level);
  }
}
