/*
 * Declares the typed view fields for the add-person form and the static ways to obtain them. The
 * inflate overloads create the view from activity_business_person_add, and the bind overloads wrap
 * a view that already exists. Both routes go through ViewDataBinding and reach the protected
 * constructor via a concrete subclass. Two EditText fields hold the user name and phone entries,
 * and a ConstraintLayout field exposes the store-selection row.
 */
package com.dralarix.sys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralarix.sys.R;

/**
 * The object a caller receives is an instance of a subclass that fills the fields below.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityBusinessPersonAddBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fl1;
    @NonNull
    public final FrameLayout fl2;
    @NonNull
    public final FrameLayout fl3;
    @NonNull
    public final TextView key1;
    @NonNull
    public final TextView key2;
    @NonNull
    public final TextView key3;
    /**
     * personAddPhone and personAddUserName are EditText, so their current input can be read
     * directly through getText().
     */
    @NonNull
    public final EditText personAddPhone;
    @NonNull
    public final TextView personAddStore;
    /**
     * personAddStoreSelect is a ConstraintLayout, so a click listener can be set on the whole row.
     */
    @NonNull
    public final ConstraintLayout personAddStoreSelect;
    @NonNull
    public final EditText personAddUserName;
    @NonNull
    public final View top;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    /**
     * Parameter order is fixed. The subclass maps its array slots onto it, so three FrameLayouts,
     * three TextViews and several Views of the same type would accept swapped arguments without
     * complaint.
     */
    protected ActivityBusinessPersonAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fl1, FrameLayout fl2, FrameLayout fl3, TextView key1
        , TextView key2, TextView key3, EditText personAddPhone, TextView personAddStore
        , ConstraintLayout personAddStoreSelect, EditText personAddUserName, View top, TextView tv1
        , View view1, View view2, View view3
    ) {
        // The parent receives the local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fl1 = fl1;
        this.fl2 = fl2;
        this.fl3 = fl3;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.personAddPhone = personAddPhone;
        this.personAddStore = personAddStore;
        this.personAddStoreSelect = personAddStoreSelect;
        this.personAddUserName = personAddUserName;
        this.top = top;
        this.tv1 = tv1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static ActivityBusinessPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only contributes
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the concrete binding that inflateInternal constructs.
        return ViewDataBinding.<ActivityBusinessPersonAddBinding>inflateInternal(inflater, R.layout.activity_business_person_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBusinessPersonAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller adds the root to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBusinessPersonAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBusinessPersonAddBinding>inflateInternal(inflater, R.layout.activity_business_person_add, null, false, component);
    }
    public static ActivityBusinessPersonAddBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBusinessPersonAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_business_person_add.
        return (ActivityBusinessPersonAddBinding)bind(component, view, R.layout.activity_business_person_add);
    }
}
