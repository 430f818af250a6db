// Stand-in for SmartRefreshLayout 1.x: a FrameLayout around the content; a pull down at the top calls onRefresh,
// a pull up at the bottom (or, with auto load-more, reaching the bottom) calls onLoadMore; autoRefresh() calls onRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true, enableLoadMore = true, enableAutoLoadMore = true, refreshing, loading;
    private float downY;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) { super(context); }
    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) { listener = l; return this; }
    public RefreshLayout setEnableRefresh(boolean b) { enableRefresh = b; return this; }
    public RefreshLayout setEnableLoadMore(boolean b) { enableLoadMore = b; return this; }
    public RefreshLayout setEnableAutoLoadMore(boolean b) { enableAutoLoadMore = b; return this; }

    /**
     * Only clears the flag and draws no header, unlike SmartRefreshLayout, which animates its
     * header closed.
     */
    @Override public RefreshLayout finishRefresh() { refreshing = false; return this; }
    @Override public RefreshLayout finishLoadMore() { loading = false; return this; }

    /**
     * Posts onRefresh even while a refresh is running, where SmartRefreshLayout returns false
     * unless it is idle.
     */
    @Override public boolean autoRefresh() {
        if (!enableRefresh) return false;
        handler.post(this::refresh);
        return true;
    }

    private void refresh() {
        if (listener == null) return;
        refreshing = true;
        listener.onRefresh(this);
    }

    private void loadMore() {
        if (listener == null || !enableLoadMore || loading) return;
        loading = true;
        listener.onLoadMore(this);
    }

    private View content() { return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null; }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        View c = content();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && c != null) {
            float dy = e.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && !c.canScrollVertically(-1) && enableRefresh) return true;
            if (dy < -slop && !c.canScrollVertically(1) && enableLoadMore) return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * The content never follows the finger: a pull fires its callback only on release, whereas
     * SmartRefreshLayout drags the header into view.
     */
    @Override public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downY = e.getY(); return true; }
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && enableRefresh && !refreshing) refresh();
            else if (dy < -slop) loadMore();
            return true;
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE || super.onTouchEvent(e);
    }

    private final ViewTreeObserver.OnScrollChangedListener scrolled = () -> {
        View c = content();
        if (enableAutoLoadMore && c != null && c.canScrollVertically(-1) && !c.canScrollVertically(1)) loadMore();
    };

    @Override protected void onAttachedToWindow() { super.onAttachedToWindow(); getViewTreeObserver().addOnScrollChangedListener(scrolled); }
    @Override protected void onDetachedFromWindow() { getViewTreeObserver().removeOnScrollChangedListener(scrolled); super.onDetachedFromWindow(); }
}
