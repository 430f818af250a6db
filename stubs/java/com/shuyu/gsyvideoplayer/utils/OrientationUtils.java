// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the screen stays in portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) { }

    public int getScreenType() { return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; }

    /** Already in portrait: nothing to turn back, so no delay. */
    public int backToProtVideo() { return 0; }

    public void releaseListener() { }
}
