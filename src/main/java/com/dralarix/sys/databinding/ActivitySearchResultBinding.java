/*
 * Gives typed access to the five named views of the activity_search_result layout, among them a
 * refresh container, a list and a text view. It also provides the static factories that inflate
 * that layout or bind to an existing view of it. Inflate overloads all pass
 * R.layout.activity_search_result to ViewDataBinding.inflateInternal. Bind overloads pass the same
 * id to the library's bind. The component comes from DataBindingUtil.getDefaultComponent() unless
 * the deprecated overloads supply one.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout searchResultCl1;

  @NonNull
  public final SmartRefreshLayout searchResultRefresh;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final TextView searchResultText;

  /**
   * Receives the already resolved views from a subclass in alphabetical field order and stores
   * each in a final field.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout searchResultCl1, SmartRefreshLayout searchResultRefresh, RecyclerView searchResultRv, TextView searchResultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.searchResultCl1 = searchResultCl1;
    this.searchResultRefresh = searchResultRefresh;
    this.searchResultRv = searchResultRv;
    this.searchResultText = searchResultText;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. If it is not, it supplies layout parameters and, when attachToRoot is
    // true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached tree, which the caller attaches
    // through binding.getRoot().
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Needs a view inflated from activity_search_result, because that is the layout id handed to
    // the library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the library returns to this type.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
