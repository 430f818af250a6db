/*
 * Concrete binding for the business statistics layout. It maps sixteen id-bearing views plus the
 * root LinearLayout and passes five LineCharts, ten TextViews and one plain View to the parent
 * constructor, keeping the root itself. No variables or observed fields exist, so executeBindings
 * never writes to any chart or text. The dirty flag alone tracks pending work between
 * invalidateAll and executeBindings.
 */
package com.dralarix.sys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessStatisticsBindingImpl extends ActivityBusinessStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots come in groups. Slots 1 to 5 hold the five statistics_chart_ ids, cast to
        // LineChart, and slots 6 to 10 hold the statistics_date_ ids, cast to TextView. The date
        // id with the same suffix always sits five slots later; for example, statistics_chart_gmv
        // is at 3 and statistics_date_gmv at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_chart_activity, 1);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_chart_atv, 2);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_chart_gmv, 3);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_chart_orders, 4);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_chart_user, 5);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_date_activity, 6);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_date_atv, 7);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_date_gmv, 8);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_date_orders, 9);
        sViewsWithIds.put(com.dralarix.sys.R.id.statistics_date_user, 10);
        sViewsWithIds.put(com.dralarix.sys.R.id.top, 11);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv1, 12);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv2, 13);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv3, 14);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv4, 15);
        sViewsWithIds.put(com.dralarix.sys.R.id.tv5, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBusinessStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is the root plus sixteen ids; the highest slot used is 16, for tv5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // top, in slot 11, is the only view passed as a plain View rather than a widget subclass.
        super(bindingComponent, root, 0
            , (LineChart) bindings[1]
            , (LineChart) bindings[2]
            , (LineChart) bindings[3]
            , (LineChart) bindings[4]
            , (LineChart) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored; the method returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With nothing to compute, a bind pass only resets the flag to 0. After that,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
