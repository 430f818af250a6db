// Stand-in for BasePopup 2.x: shows the subclass's content view in a PopupWindow over a tinted background
// (centred, or below an anchor); a tap on the background dismisses it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener { }

    private final Context context;
    private final FrameLayout root;
    private final View content;
    private final PopupWindow popup;
    private int popupGravity = Gravity.CENTER, alignBackgroundGravity = Gravity.TOP;
    private boolean alignBackground, popupFadeEnable = true;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);
        root.setOnClickListener(v -> dismiss());
        content = onCreateContentView();
        content.setClickable(true);
        if (content.getParent() == null) root.addView(content);
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOnDismissListener(() -> { if (onDismissListener != null) onDismissListener.onDismiss(); });
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() { return null; }
    /**
     * The dismiss animation is never played in this stub: dismiss() closes the window at once,
     * unlike BasePopup, which runs this animation before the popup goes away.
     */
    protected Animation onCreateDismissAnimation() { return null; }

    public View createPopupById(int layoutId) { return LayoutInflater.from(context).inflate(layoutId, root, false); }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) { return (T) content.findViewById(id); }

    public Context getContext() { return context; }

    public void setBackgroundColor(int color) { root.setBackgroundColor(color); }
    public int getPopupGravity() { return popupGravity; }
    public void setPopupGravity(int gravity) { popupGravity = gravity; }
    public boolean isAlignBackground() { return alignBackground; }
    public boolean getAlignBackground() { return alignBackground; }
    /**
     * Stored but never read here, so the tinted background is not aligned to the anchor as
     * BasePopup does when this is set.
     */
    public void setAlignBackground(boolean b) { alignBackground = b; }
    public int getAlignBackgroundGravity() { return alignBackgroundGravity; }
    public void setAlignBackgroundGravity(int gravity) { alignBackgroundGravity = gravity; }
    public boolean isPopupFadeEnable() { return popupFadeEnable; }
    public boolean getPopupFadeEnable() { return popupFadeEnable; }
    public void setPopupFadeEnable(boolean b) { popupFadeEnable = b; popup.setAnimationStyle(b ? android.R.style.Animation_Dialog : 0); }
    public OnDismissListener getOnDismissListener() { return onDismissListener; }
    public void setOnDismissListener(OnDismissListener l) { onDismissListener = l; }

    private void place(int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        lp.gravity = gravity;
        content.setLayoutParams(lp);
        Animation a = onCreateShowAnimation();
        if (a != null) content.startAnimation(a);
    }

    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        place(popupGravity);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.showAtLocation(((Activity) c).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public void showPopupWindow(View anchor) {
        if (anchor == null) { showPopupWindow(); return; }
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        // This gravity is used whatever setPopupGravity was given; BasePopup places an anchored
        // popup relative to the anchor by the popup gravity.
        place(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        int h = anchor.getRootView().getHeight() - loc[1] - anchor.getHeight();
        popup.setHeight(h > 0 ? h : ViewGroup.LayoutParams.MATCH_PARENT);
        popup.showAsDropDown(anchor, 0, 0);
    }

    public void dismiss() { popup.dismiss(); }
}
