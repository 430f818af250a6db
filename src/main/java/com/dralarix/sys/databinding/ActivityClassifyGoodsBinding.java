/*
 * Typed handle for layout activity_classify_goods, exposing a message icon, a MagicIndicator, a
 * ViewPager, a search container and a back image as final fields. The static factories inflate
 * that layout or wrap an existing view of it, returning the subclass instance that fills the
 * fields. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. The indicator and pager are only exposed here; any linking between them is done
 * elsewhere.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dralarix.sys.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityClassifyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classifyGoodsMessageIcon;

  @NonNull
  public final MagicIndicator classifyGoodsOneMi;

  @NonNull
  public final ViewPager classifyGoodsOneVp;

  @NonNull
  public final ConstraintLayout classifyGoodsSearchCl;

  @NonNull
  public final ImageView ivBack;

  /**
   * Fields are ordered alphabetically by name, and the subclass must pass views in that order from
   * its slots; zero is passed as the local field count.
   */
  protected ActivityClassifyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView classifyGoodsMessageIcon, MagicIndicator classifyGoodsOneMi, ViewPager classifyGoodsOneVp, ConstraintLayout classifyGoodsSearchCl, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyGoodsMessageIcon = classifyGoodsMessageIcon;
    this.classifyGoodsOneMi = classifyGoodsOneMi;
    this.classifyGoodsOneVp = classifyGoodsOneVp;
    this.classifyGoodsSearchCl = classifyGoodsSearchCl;
    this.ivBack = ivBack;
  }

  /**
   * attachToRoot true makes the inflated view a child of root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityClassifyGoodsBinding>inflateInternal(inflater, R.layout.activity_classify_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent; the caller must add getRoot() to the screen.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityClassifyGoodsBinding>inflateInternal(inflater, R.layout.activity_classify_goods, null, false, component);
  }

  public static ActivityClassifyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_classify_goods layout.
    return (ActivityClassifyGoodsBinding)bind(component, view, R.layout.activity_classify_goods);
  }
}
