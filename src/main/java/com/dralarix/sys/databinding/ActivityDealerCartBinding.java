/*
 * Gives typed access to the twenty-one views of the dealer cart layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in one of two ViewDataBinding helpers, inflateInternal or bind, and each passes
 * R.layout.activity_dealer_cart, so the object returned always matches that layout. The concrete
 * subclass finds the views and hands them to the constructor. The fields are final, so each keeps
 * the view it was given for the whole life of the binding.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.lihang.ShadowLayout;

public abstract class ActivityDealerCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final RecyclerView classifyRv;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView count;

  @NonNull
  public final View dismissPop;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RecyclerView popGoodsRv;

  @NonNull
  public final ConstraintLayout popouCl;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchCl1;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView selectCount;

  @NonNull
  public final ShadowLayout sl1;

  @NonNull
  public final Space sp1;

  @NonNull
  public final View top;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tv1;

  /**
   * Stores each view argument in the field of the same name. The parameter order is what the
   * subclass relies on when it casts its bindings array slots, so reordering parameters here
   * without changing the subclass puts views into the wrong fields or fails a cast.
   */
  protected ActivityDealerCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      RecyclerView classifyRv, TextView clear, TextView count, View dismissPop,
      RecyclerView goodsRv, ImageView img1, RecyclerView popGoodsRv, ConstraintLayout popouCl,
      ImageView search, LinearLayout searchCl1, EditText searchContent, TextView selectCount,
      ShadowLayout sl1, Space sp1, View top, TextView totalPrice, TextView tv1) {
    // _localFieldCount sizes the base class's table of observed fields; the dealer cart subclass
    // passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.classifyRv = classifyRv;
    this.clear = clear;
    this.count = count;
    this.dismissPop = dismissPop;
    this.goodsRv = goodsRv;
    this.img1 = img1;
    this.popGoodsRv = popGoodsRv;
    this.popouCl = popouCl;
    this.search = search;
    this.searchCl1 = searchCl1;
    this.searchContent = searchContent;
    this.selectCount = selectCount;
    this.sl1 = sl1;
    this.sp1 = sp1;
    this.top = top;
    this.totalPrice = totalPrice;
    this.tv1 = tv1;
  }

  @NonNull
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call. When attachToRoot is false, a
    // non-null root only supplies layout parameters and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityDealerCartBinding>inflateInternal(inflater, R.layout.activity_dealer_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityDealerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no layout parameters for the root element of the
    // layout.
    return ViewDataBinding.<ActivityDealerCartBinding>inflateInternal(inflater, R.layout.activity_dealer_cart, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_dealer_cart; nothing new is inflated.
   */
  public static ActivityDealerCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityDealerCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind helper resolves the binding for this layout id, and the cast
    // narrows its base type to this class.
    return (ActivityDealerCartBinding)bind(component, view, R.layout.activity_dealer_cart);
  }
}
