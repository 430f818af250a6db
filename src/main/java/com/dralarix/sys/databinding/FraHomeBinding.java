/*
 * Exposes thirteen views of the fra_home layout as public final fields, including a Banner from
 * the com.youth.banner library, a SmartRefreshLayout, a RecyclerView and several ImageView and
 * TextView children. The protected constructor receives each view from the subclass and assigns it
 * once after the base constructor. Static inflate and bind overloads create instances through
 * ViewDataBinding with R.layout.fra_home. When the caller gives no component, they use
 * DataBindingUtil's default component.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FraHomeBinding extends ViewDataBinding {
  /**
   * This is the only field without the home prefix; the subclass fills it from slot 6, where the
   * banner id is mapped.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView homeCenterBanner;

  @NonNull
  public final TextView homeMessage;

  @NonNull
  public final ImageView homeMessageIcon;

  /**
   * homeNavi1 through homeNavi4 come from slots 7 to 10 in that order.
   */
  @NonNull
  public final ImageView homeNavi1;

  @NonNull
  public final ImageView homeNavi2;

  @NonNull
  public final ImageView homeNavi3;

  @NonNull
  public final ImageView homeNavi4;

  @NonNull
  public final TextView homeQueryDevice;

  /**
   * Filled from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final ConstraintLayout homeSearch;

  @NonNull
  public final ImageView homeZxingIcon;

  /**
   * The thirteen view parameters follow this declaration order, which is alphabetical by field
   * name rather than by slot. FraHomeBindingImpl converts between the two by passing slots 6, 12,
   * 5, 4, 7, 8, 9, 10, 11, 1, 13, 2 and 3.
   */
  protected FraHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView homeCenterBanner, TextView homeMessage, ImageView homeMessageIcon, ImageView homeNavi1, ImageView homeNavi2, ImageView homeNavi3, ImageView homeNavi4, TextView homeQueryDevice, SmartRefreshLayout homeRefresh, RecyclerView homeRv, ConstraintLayout homeSearch, ImageView homeZxingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.homeCenterBanner = homeCenterBanner;
    this.homeMessage = homeMessage;
    this.homeMessageIcon = homeMessageIcon;
    this.homeNavi1 = homeNavi1;
    this.homeNavi2 = homeNavi2;
    this.homeNavi3 = homeNavi3;
    this.homeNavi4 = homeNavi4;
    this.homeQueryDevice = homeQueryDevice;
    this.homeRefresh = homeRefresh;
    this.homeRv = homeRv;
    this.homeSearch = homeSearch;
    this.homeZxingIcon = homeZxingIcon;
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, root, attachToRoot, component);
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<com.dralarix.sys.databinding.FraHomeBinding>inflateInternal(inflater, R.layout.fra_home, null, false, component);
  }

  public static FraHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraHomeBinding)bind(component, view, R.layout.fra_home);
  }
}
