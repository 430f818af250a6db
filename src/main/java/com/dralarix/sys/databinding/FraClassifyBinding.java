/*
 * Exposes seven views of the fra_classify layout as public final fields, each typed as the
 * platform, AndroidX or library widget it is, so callers can use them without findViewById. The
 * subclass passes each view in through the protected constructor, which assigns every field once
 * after the base constructor runs. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.fra_classify. When the caller gives no component, they fill in
 * DataBindingUtil's default component.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FraClassifyBinding extends ViewDataBinding {
  /**
   * FraClassifyBindingImpl supplies this from mapped slot 7; like every field here, it is never
   * reassigned.
   */
  @NonNull
  public final LinearLayout classifyEmptyLayout;

  @NonNull
  public final ImageView classifyMessageIcon;

  @NonNull
  public final MagicIndicator classifyMi;

  /**
   * A SmartRefreshLayout from the scwang library, which the subclass fills from slot 3.
   */
  @NonNull
  public final SmartRefreshLayout classifyRefresh;

  @NonNull
  public final ConstraintLayout classifySearchCl;

  @NonNull
  public final RecyclerView classifyTitleRv;

  @NonNull
  public final ViewPager classifyVp;

  /**
   * Parameter order here, not slot order, decides which view lands in which field; the subclass
   * passes slots 7, 2, 5, 3, 1, 4 and 6 in this order.
   */
  protected FraClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout classifyEmptyLayout, ImageView classifyMessageIcon, MagicIndicator classifyMi, SmartRefreshLayout classifyRefresh, ConstraintLayout classifySearchCl, RecyclerView classifyTitleRv, ViewPager classifyVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyEmptyLayout = classifyEmptyLayout;
    this.classifyMessageIcon = classifyMessageIcon;
    this.classifyMi = classifyMi;
    this.classifyRefresh = classifyRefresh;
    this.classifySearchCl = classifySearchCl;
    this.classifyTitleRv = classifyTitleRv;
    this.classifyVp = classifyVp;
  }

  @NonNull
  public static FraClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root right away; false uses root only to
    // generate layout params.
    return ViewDataBinding.<com.dralarix.sys.databinding.FraClassifyBinding>inflateInternal(inflater, R.layout.fra_classify, root, attachToRoot, component);
  }

  @NonNull
  public static FraClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.FraClassifyBinding>inflateInternal(inflater, R.layout.fra_classify, null, false, component);
  }

  public static FraClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraClassifyBinding)bind(component, view, R.layout.fra_classify);
  }
}
