// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): keeps the started players so they can all be released.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final List<StandardGSYVideoPlayer> players = new ArrayList<>();

    public static void add(StandardGSYVideoPlayer p) { if (!players.contains(p)) players.add(p); }

    /** The stand-in opens no fullscreen window, so there is none to leave. */
    public static boolean backFromWindowFull(android.content.Context context) { return false; }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : players) p.release();
        players.clear();
    }
}
