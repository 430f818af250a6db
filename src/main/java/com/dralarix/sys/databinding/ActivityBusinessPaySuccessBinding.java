/*
 * Declares the view handles of the pay-success layout and the static entry points that create
 * them. Every inflate and bind overload ends in the library's inflateInternal or bind call with
 * the activity_business_pay_success layout id. That call yields a concrete subclass whose
 * constructor supplies each view to the constructor here. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Because the fields are
 * final and set once, each one refers to the same view for the whole life of the binding.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralarix.sys.R;
import com.dralarix.sys.view.KeyValue15M0Layout;

/**
 * Callers work with this abstract type. The object actually returned by inflate or bind is a
 * subclass that fills the fields below.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBusinessPaySuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;
    @NonNull
    public final TextView count1;
    /**
     * goodsRealPrice, goodsTotalPrice, orderNo2, payType and payUser are KeyValue15M0Layout rows,
     * so setting their content goes through that class's own methods.
     */
    @NonNull
    public final KeyValue15M0Layout goodsRealPrice;
    @NonNull
    public final RecyclerView goodsRv;
    @NonNull
    public final KeyValue15M0Layout goodsTotalPrice;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final TextView orderNo1;
    @NonNull
    public final KeyValue15M0Layout orderNo2;
    @NonNull
    public final KeyValue15M0Layout payType;
    @NonNull
    public final KeyValue15M0Layout payUser;
    @NonNull
    public final TextView queryStock;
    @NonNull
    public final Space sp1;
    @NonNull
    public final View top;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * Views arrive in a fixed parameter order, and the subclass must pass array slots in exactly
     * this order. Neighbours of the same type, such as the TextViews count and count1, would
     * accept swapped arguments without any error.
     */
    protected ActivityBusinessPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView count, TextView count1, KeyValue15M0Layout goodsRealPrice, RecyclerView goodsRv
        , KeyValue15M0Layout goodsTotalPrice, ImageView img1, TextView orderNo1, KeyValue15M0Layout orderNo2
        , KeyValue15M0Layout payType, KeyValue15M0Layout payUser, TextView queryStock, Space sp1
        , View top, TextView tv2, TextView tv3, View view1, View view2
    ) {
        // _localFieldCount sizes the parent's table of observed fields. The concrete class for
        // this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.count1 = count1;
        this.goodsRealPrice = goodsRealPrice;
        this.goodsRv = goodsRv;
        this.goodsTotalPrice = goodsTotalPrice;
        this.img1 = img1;
        this.orderNo1 = orderNo1;
        this.orderNo2 = orderNo2;
        this.payType = payType;
        this.payUser = payUser;
        this.queryStock = queryStock;
        this.sp1 = sp1;
        this.top = top;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    public static ActivityBusinessPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root. When it is false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which concrete binding class to build for the inflated
        // view.
        return ViewDataBinding.<ActivityBusinessPaySuccessBinding>inflateInternal(inflater, R.layout.activity_business_pay_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBusinessPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBusinessPaySuccessBinding>inflateInternal(inflater, R.layout.activity_business_pay_success, null, false, component);
    }
    public static ActivityBusinessPaySuccessBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_business_pay_success. A view from
        // another layout yields a different binding type or none.
        return (ActivityBusinessPaySuccessBinding)bind(component, view, R.layout.activity_business_pay_success);
    }
}
