// Stand-in for MagicIndicator: a row of title views (scrollable, or spread evenly in adjust mode) with an indicator below.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT, WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, enablePivotScroll;
    private HorizontalScrollView scroll;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private int current;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { init(); }
    };

    public CommonNavigator(Context context) { super(context); }

    public boolean isAdjustMode() { return adjustMode; }
    public boolean getAdjustMode() { return adjustMode; }
    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }
    public boolean isEnablePivotScroll() { return enablePivotScroll; }
    public void setEnablePivotScroll(boolean b) { enablePivotScroll = b; }
    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter a) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        adapter = a;
        if (a != null) a.registerDataSetObserver(observer);
        init();
    }

    private void init() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        Context c = getContext();
        scroll = new HorizontalScrollView(c);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFillViewport(adjustMode);
        FrameLayout box = new FrameLayout(c);
        titles = new LinearLayout(c);
        if (adapter != null) {
            int n = adapter.getCount();
            for (int i = 0; i < n; i++) {
                IPagerTitleView t = adapter.getTitleView(c, i);
                titleViews.add(t);
                // Adjust mode gives every title weight 1, where CommonNavigator asks the adapter's
                // getTitleWeight for each.
                if (t instanceof View) titles.addView((View) t, adjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1f) : new LinearLayout.LayoutParams(WRAP, MATCH));
            }
            indicator = adapter.getIndicator(c);
            if (indicator instanceof View) box.addView((View) indicator, MATCH, MATCH);
        }
        box.addView(titles, MATCH, MATCH);
        scroll.addView(box, adjustMode ? MATCH : WRAP, MATCH);
        addView(scroll, MATCH, MATCH);
        if (current >= titleViews.size()) current = 0;
        select(current);
    }

    private void select(int index) {
        current = index;
        for (int i = 0; i < titleViews.size(); i++) {
            if (i == index) titleViews.get(i).onSelected(i, titleViews.size());
            else titleViews.get(i).onDeselected(i, titleViews.size());
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (indicator == null) return;
        List<PositionData> list = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View v = titles.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = v.getLeft(); d.mTop = v.getTop(); d.mRight = v.getRight(); d.mBottom = v.getBottom();
            // The first child of a title ViewGroup gives the content bounds here; CommonNavigator
            // takes them from titles that implement IMeasurablePagerTitleView and otherwise uses
            // the whole title.
            View content = v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 ? ((ViewGroup) v).getChildAt(0) : v;
            int dx = content == v ? 0 : v.getLeft(), dy = content == v ? 0 : v.getTop();
            d.mContentLeft = dx + content.getLeft(); d.mContentTop = dy + content.getTop();
            d.mContentRight = dx + content.getRight(); d.mContentBottom = dy + content.getBottom();
            list.add(d);
        }
        indicator.onPositionDataProvide(list);
        indicator.onPageScrolled(current, 0, 0);
    }

    @Override public void onAttachToMagicIndicator() { init(); }
    @Override public void onDetachFromMagicIndicator() { }
    @Override public void notifyDataSetChanged() { init(); }

    /**
     * Forwards only to the indicator: titles never get onEnter or onLeave and the strip does not
     * scroll mid-swipe, unlike CommonNavigator, which does both during a scroll.
     */
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override public void onPageSelected(int position) {
        select(position);
        if (indicator != null) indicator.onPageSelected(position);
        if (titles != null && position < titles.getChildCount()) {
            View v = titles.getChildAt(position);
            int x = enablePivotScroll ? v.getLeft() + v.getWidth() / 2 - scroll.getWidth() / 2
                    : Math.max(Math.min(scroll.getScrollX(), v.getLeft()), v.getRight() - scroll.getWidth());
            scroll.smoothScrollTo(x, 0);
        }
    }

    @Override public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
