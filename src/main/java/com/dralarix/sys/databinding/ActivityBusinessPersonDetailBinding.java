/*
 * Declares view handles for the person-detail screen and the factory methods that produce them.
 * Inflating activity_business_person_detail, or binding a view already made from it, returns a
 * concrete subclass. That subclass fills these final fields through the protected constructor.
 * Most detail rows are typed only as View, so callers must cast to reach type-specific methods.
 * The delete and edit actions are TextViews.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

/**
 * The instance handed out is always a subclass that supplies the views to the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBusinessPersonDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl1;
    /**
     * Typed as plain View: getting to any richer API needs a cast to the view's real class.
     */
    @NonNull
    public final View personDetailAva;
    @NonNull
    public final View personDetailBindStatus;
    @NonNull
    public final View personDetailCreateDate;
    /**
     * personDetailDelete and personDetailEdit are TextViews, so listeners and text can be set on
     * them without a cast.
     */
    @NonNull
    public final TextView personDetailDelete;
    @NonNull
    public final TextView personDetailEdit;
    @NonNull
    public final View personDetailName;
    @NonNull
    public final View personDetailNickName;
    @NonNull
    public final View personDetailPhone;
    @NonNull
    public final View personDetailStoreName;
    @NonNull
    public final View personDetailUserId;
    @NonNull
    public final View top;
    @NonNull
    public final View view0;

    /**
     * Nine parameters share the type View, so an argument passed in the wrong position compiles
     * and runs but lands in the wrong field.
     */
    protected ActivityBusinessPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cl1, View personDetailAva, View personDetailBindStatus, View personDetailCreateDate
        , TextView personDetailDelete, TextView personDetailEdit, View personDetailName, View personDetailNickName
        , View personDetailPhone, View personDetailStoreName, View personDetailUserId, View top
        , View view0
    ) {
        // The parent records the local field count before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.personDetailAva = personDetailAva;
        this.personDetailBindStatus = personDetailBindStatus;
        this.personDetailCreateDate = personDetailCreateDate;
        this.personDetailDelete = personDetailDelete;
        this.personDetailEdit = personDetailEdit;
        this.personDetailName = personDetailName;
        this.personDetailNickName = personDetailNickName;
        this.personDetailPhone = personDetailPhone;
        this.personDetailStoreName = personDetailStoreName;
        this.personDetailUserId = personDetailUserId;
        this.top = top;
        this.view0 = view0;
    }

    @NonNull
    public static ActivityBusinessPersonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only shapes layout parameters and the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessPersonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal returns.
        return ViewDataBinding.<ActivityBusinessPersonDetailBinding>inflateInternal(inflater, R.layout.activity_business_person_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBusinessPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, leaving the caller to attach getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessPersonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBusinessPersonDetailBinding>inflateInternal(inflater, R.layout.activity_business_person_detail, null, false, component);
    }
    public static ActivityBusinessPersonDetailBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessPersonDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_business_person_detail.
        return (ActivityBusinessPersonDetailBinding)bind(component, view, R.layout.activity_business_person_detail);
    }
}
