// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a plain player view; playback is a device and is not rebuilt.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView title;
    private final ImageView back, fullscreen;
    private String url;
    private boolean touchWiget;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        back = new ImageView(context);
        fullscreen = new ImageView(context);
        addView(back, new LayoutParams(48, 48, Gravity.TOP | Gravity.START));
        addView(title, new LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(fullscreen, new LayoutParams(48, 48, Gravity.BOTTOM | Gravity.END));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title.setText(title);
        return true;
    }

    public String getUrl() { return url; }
    public TextView getTitleTextView() { return title; }
    public ImageView getBackButton() { return back; }
    public ImageView getFullscreenButton() { return fullscreen; }

    /**
     * Returns this same view and opens no window, unlike GSYVideoPlayer, which builds and returns
     * a separate full-screen player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) { return this; }

    public void setIsTouchWiget(boolean b) { touchWiget = b; }
    public void setTouchWiget(boolean b) { touchWiget = b; }
    public boolean isTouchWiget() { return touchWiget; }

    /**
     * Only registers the view for releaseAllVideos; nothing plays, unlike GSYVideoPlayer.
     */
    public void startPlayLogic() { GSYVideoManager.add(this); }
    public void onVideoPause() { }
    public void onVideoResume() { }
    public void release() { }
    public void setVideoAllCallBack(VideoAllCallBack callBack) { }
}
