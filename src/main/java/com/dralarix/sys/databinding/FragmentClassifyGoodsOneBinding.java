/*
 * Holds a MagicIndicator and a ViewPager from the fragment_classify_goods_one layout and provides
 * static factories that inflate the layout or bind an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated variants, which give the layout
 * id to the ViewDataBinding base class. That class builds the concrete binding, whose constructor
 * supplies both views to the protected constructor here.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dralarix.sys.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentClassifyGoodsOneBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator classifyGoodsTwoMi;

  @NonNull
  public final ViewPager classifyGoodsTwoVp;

  /**
   * The subclass passes the views in this parameter order, indicator first and pager second.
   */
  protected FragmentClassifyGoodsOneBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator classifyGoodsTwoMi, ViewPager classifyGoodsTwoVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyGoodsTwoMi = classifyGoodsTwoMi;
    this.classifyGoodsTwoVp = classifyGoodsTwoVp;
  }

  @NonNull
  public static FragmentClassifyGoodsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyGoodsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentClassifyGoodsOneBinding>inflateInternal(inflater, R.layout.fragment_classify_goods_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyGoodsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyGoodsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<com.dralarix.sys.databinding.FragmentClassifyGoodsOneBinding>inflateInternal(inflater, R.layout.fragment_classify_goods_one, null, false, component);
  }

  public static FragmentClassifyGoodsOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyGoodsOneBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to come from fragment_classify_goods_one, since the result of the base bind
    // is cast to this type.
    return (FragmentClassifyGoodsOneBinding)bind(component, view, R.layout.fragment_classify_goods_one);
  }
}
