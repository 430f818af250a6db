/*
 * Gives typed access to the five views of the activity_search layout: back icon, button,
 * container, text input and result list. It also supplies the static inflate and bind entry points
 * for that layout. The inflate variants all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_search. The bind variants reach the library's bind with the same id. Where no
 * component is given, DataBindingUtil.getDefaultComponent() supplies it.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayout searchCl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final RecyclerView searchRv;

  /**
   * Called only from a subclass, which passes the views it resolved from the tree. The fields are
   * final and never reassigned.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView searchBtn, LinearLayout searchCl1, EditText searchContent, RecyclerView searchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.searchBtn = searchBtn;
    this.searchCl1 = searchCl1;
    this.searchContent = searchContent;
    this.searchRv = searchRv;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root, and otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, because the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
