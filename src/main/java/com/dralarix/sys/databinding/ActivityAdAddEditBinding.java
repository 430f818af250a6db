/*
 * Gives typed access to eight views of the activity_ad_add_edit layout through public final
 * fields. Instances are built either by inflating that layout or by binding a view already
 * inflated from it. The three-argument inflate, the one-argument inflate and bind(view) each
 * supply DataBindingUtil's default component and call their component-taking overloads. Those
 * overloads reach ViewDataBinding's inflateInternal or bind. The fields are set once in the
 * constructor and never change afterwards.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityAdAddEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final EditText inputLink;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final LinearLayout isShow;

  /**
   * In this layout ivBack is a TextView, not an ImageView. Code that handles it together with
   * other screens' ivBack fields can only treat it as a View.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView save;


  /**
   * The eight views arrive in the same order as the fields. A subclass supplies them, and this
   * constructor only stores them.
   */
  protected ActivityAdAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl1, ImageView imgSrc, EditText inputLink, ImageView isSelect, LinearLayout isShow, TextView ivBack, TextView mTvTitle, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.imgSrc = imgSrc;
    this.inputLink = inputLink;
    this.isSelect = isSelect;
    this.isShow = isShow;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.save = save;
  }

  @NonNull
  public static ActivityAdAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is false, the inflated
    // tree is returned without being added to root.
    return ViewDataBinding.<ActivityAdAddEditBinding>inflateInternal(inflater, R.layout.activity_ad_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false. The new tree stays detached, and its
    // root gets no layout params from a parent.
    return ViewDataBinding.<ActivityAdAddEditBinding>inflateInternal(inflater, R.layout.activity_ad_add_edit, null, false, component);
  }

  public static ActivityAdAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_ad_add_edit, or its views will not match the
    // fields. The cast is needed because the ViewDataBinding call returns the base type.
    return (ActivityAdAddEditBinding)bind(component, view, R.layout.activity_ad_add_edit);
  }
}
