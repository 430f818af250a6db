/*
 * Typed handle on the activity_logistics layout. It holds an AMap 2D MapView, an ImageView and two
 * TextViews as public final fields. A subclass constructor supplies those views already found and
 * cast. The static inflate and bind factories add DataBindingUtil's default component when none is
 * given, then delegate to ViewDataBinding, which builds the concrete binding for this layout id.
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
import com.amap.api.maps2d.MapView;
import com.dralarix.sys.R;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  /**
   * Supplied from mapping slot 3, even though it is the first view parameter of the constructor.
   */
  @NonNull
  public final MapView aMapView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tv1;

  /**
   * Parameter order must match the subclass's casts. ivBack is an ImageView, but mTvTitle and tv1
   * are both TextViews, so swapping those two would compile and silently wire the wrong view.
   */
  protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView aMapView, ImageView ivBack, TextView mTvTitle, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aMapView = aMapView;
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, leaving the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityLogisticsBinding>inflateInternal(inflater, R.layout.activity_logistics, null, false, component);
  }

  public static ActivityLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast narrows the binding returned for the
    // layout id.
    return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
  }
}
