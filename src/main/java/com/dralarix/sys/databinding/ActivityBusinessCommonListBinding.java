/*
 * Gives typed, final references to the views of the activity_business_common_list layout: four
 * classify groups (each a TextView, an ImageView and a LinearLayout), a SmartRefreshLayout
 * wrapping a RecyclerView, and a title bar with a back image, a title and right-hand text. The
 * static inflate overloads create the view tree from that layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that was inflated from it
 * earlier. In both cases the concrete subclass hands the found views to the protected constructor,
 * which only stores them. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take one.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

public abstract class ActivityBusinessCommonListBinding extends ViewDataBinding {
  @NonNull
  public final TextView classify1;

  @NonNull
  public final ImageView classify1Icon;

  @NonNull
  public final LinearLayout classify1Select;

  @NonNull
  public final TextView classify2;

  @NonNull
  public final ImageView classify2Icon;

  @NonNull
  public final LinearLayout classify2Select;

  @NonNull
  public final TextView classify3;

  @NonNull
  public final ImageView classify3Icon;

  @NonNull
  public final LinearLayout classify3Select;

  @NonNull
  public final TextView classify4;

  @NonNull
  public final ImageView classify4Icon;

  @NonNull
  public final LinearLayout classify4Select;

  @NonNull
  public final SmartRefreshLayout commonRefresh;

  @NonNull
  public final RecyclerView commonRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed only as View, so a caller must cast it before using any subtype method.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tvRightBtn;


  protected ActivityBusinessCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView classify1, ImageView classify1Icon, LinearLayout classify1Select, TextView classify2, ImageView classify2Icon, LinearLayout classify2Select, TextView classify3, ImageView classify3Icon, LinearLayout classify3Select, TextView classify4, ImageView classify4Icon, LinearLayout classify4Select, SmartRefreshLayout commonRefresh, RecyclerView commonRv, ImageView ivBack, ConstraintLayout ll1, TextView mTvTitle, View top, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classify1 = classify1;
    this.classify1Icon = classify1Icon;
    this.classify1Select = classify1Select;
    this.classify2 = classify2;
    this.classify2Icon = classify2Icon;
    this.classify2Select = classify2Select;
    this.classify3 = classify3;
    this.classify3Icon = classify3Icon;
    this.classify3Select = classify3Select;
    this.classify4 = classify4;
    this.classify4Icon = classify4Icon;
    this.classify4Select = classify4Select;
    this.commonRefresh = commonRefresh;
    this.commonRv = commonRv;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.mTvTitle = mTvTitle;
    this.top = top;
    this.tvRightBtn = tvRightBtn;
  }

  @NonNull
  public static ActivityBusinessCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root is used as the parent, and the new tree is
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_business_common_list and builds its binding in one step. The layout id
    // decides which binding is produced, and the type argument casts the result.
    return ViewDataBinding.<ActivityBusinessCommonListBinding>inflateInternal(inflater, R.layout.activity_business_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is unattached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBusinessCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree comes back without a parent.
    return ViewDataBinding.<ActivityBusinessCommonListBinding>inflateInternal(inflater, R.layout.activity_business_common_list, null, false, component);
  }

  public static ActivityBusinessCommonListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under activity_business_common_list. The cast assumes the view
    // was inflated from that layout.
    return (ActivityBusinessCommonListBinding)bind(component, view, R.layout.activity_business_common_list);
  }
}
