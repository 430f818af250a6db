/*
 * Gives typed access to the five views of the activity_ad_manage layout, among them a ViewPager
 * and a MagicIndicator. Instances are built by inflating that layout or by binding a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one, and those call ViewDataBinding's inflateInternal or bind. The fields
 * are final and are filled only by the constructor, from views that a subclass has found.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityAdManageBinding extends ViewDataBinding {
  /**
   * adMi and adVp are separate fields. Nothing in this class links the indicator to the pager.
   */
  @NonNull
  public final MagicIndicator adMi;

  @NonNull
  public final ViewPager adVp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRightBtn;


  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views follow in field order.
   */
  protected ActivityAdManageBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator adMi, ViewPager adVp, ImageView ivBack, TextView mTvTitle, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMi = adMi;
    this.adVp = adVp;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityAdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdManageBinding>inflateInternal(inflater, R.layout.activity_ad_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated tree stays detached from any parent.
    return ViewDataBinding.<ActivityAdManageBinding>inflateInternal(inflater, R.layout.activity_ad_manage, null, false, component);
  }

  public static ActivityAdManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_ad_manage. The cast turns the ViewDataBinding
    // result into this type.
    return (ActivityAdManageBinding)bind(component, view, R.layout.activity_ad_manage);
  }
}
