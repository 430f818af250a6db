// Stand-in for MagicIndicator: a title view with a custom content layout and a change listener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {
    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);
        void onDeselected(int index, int totalCount);
        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    private OnPagerTitleChangeListener listener;

    public CommonPagerTitleView(Context context) { super(context); }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() { return listener; }
    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener l) { listener = l; }

    @Override public void onSelected(int index, int totalCount) { if (listener != null) listener.onSelected(index, totalCount); }
    @Override public void onDeselected(int index, int totalCount) { if (listener != null) listener.onDeselected(index, totalCount); }
    @Override public void onLeave(int index, int totalCount, float p, boolean ltr) { if (listener != null) listener.onLeave(index, totalCount, p, ltr); }
    @Override public void onEnter(int index, int totalCount, float p, boolean ltr) { if (listener != null) listener.onEnter(index, totalCount, p, ltr); }
}
