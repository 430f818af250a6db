/*
 * Holds typed handles to five views of R.layout.activity_common_smartlist_w: a back image, a title
 * text, a right-hand text button, a SmartRefreshLayout and a RecyclerView. It also provides the
 * static factories that inflate or bind that layout. A subclass resolves the views and passes them
 * into the protected constructor, which stores them in final fields so they are set once and never
 * replaced. Overloads without a component delegate to the deprecated ones with the default
 * component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonSmartlistWBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Parameters come in field-name order, not slot order. The caller must put each view in its
   * matching position, because the compiler cannot catch a swap between the two TextView
   * arguments.
   */
  protected ActivityCommonSmartlistWBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, TextView mTvTitle, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTvTitle = mTvTitle;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityCommonSmartlistWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonSmartlistWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityCommonSmartlistWBinding>inflateInternal(inflater, R.layout.activity_common_smartlist_w, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonSmartlistWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonSmartlistWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is inflated without a parent and gets no layout params
    // from one.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityCommonSmartlistWBinding>inflateInternal(inflater, R.layout.activity_common_smartlist_w, null, false, component);
  }

  public static ActivityCommonSmartlistWBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSmartlistWBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonSmartlistWBinding)bind(component, view, R.layout.activity_common_smartlist_w);
  }
}
