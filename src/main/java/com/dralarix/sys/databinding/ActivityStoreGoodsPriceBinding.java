/*
 * Holds the seven views of activity_store_goods_price: a back image, a title, a goods-name input,
 * a SmartRefreshLayout, a RecyclerView, and two text views. Callers either inflate the layout or
 * bind an inflated tree through the static methods. The overloads without a component add the
 * default binding component and call the deprecated overloads. Those overloads give the layout id
 * to ViewDataBinding, which builds the concrete binding that passes these views to the
 * constructor.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dralarix.sys.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreGoodsPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final EditText storeGoodsSetGoodsName;

  @NonNull
  public final SmartRefreshLayout storeGoodsSetRefresh;

  @NonNull
  public final RecyclerView storeGoodsSetRv;

  @NonNull
  public final TextView storeGoodsSetSearch;

  @NonNull
  public final TextView storeGoodsSetSelectStoreTv;

  /**
   * Each argument is assigned once to a final field, so a binding always points at the views it
   * was built with.
   */
  protected ActivityStoreGoodsPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView mTvTitle, EditText storeGoodsSetGoodsName, SmartRefreshLayout storeGoodsSetRefresh, RecyclerView storeGoodsSetRv, TextView storeGoodsSetSearch, TextView storeGoodsSetSelectStoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.storeGoodsSetGoodsName = storeGoodsSetGoodsName;
    this.storeGoodsSetRefresh = storeGoodsSetRefresh;
    this.storeGoodsSetRv = storeGoodsSetRv;
    this.storeGoodsSetSearch = storeGoodsSetSearch;
    this.storeGoodsSetSelectStoreTv = storeGoodsSetSelectStoreTv;
  }

  @NonNull
  public static ActivityStoreGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree becomes a child of root. When it is false, root
    // is used only to compute layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityStoreGoodsPriceBinding>inflateInternal(inflater, R.layout.activity_store_goods_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreGoodsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with a null
    // parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreGoodsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<com.dralarix.sys.databinding.ActivityStoreGoodsPriceBinding>inflateInternal(inflater, R.layout.activity_store_goods_price, null, false, component);
  }

  public static ActivityStoreGoodsPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreGoodsPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_store_goods_price. The cast is sound because the
    // helper selects the binding by this layout id.
    return (ActivityStoreGoodsPriceBinding)bind(component, view, R.layout.activity_store_goods_price);
  }
}
