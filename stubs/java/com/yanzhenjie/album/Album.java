// Stand-in for Album 2.1.3 (com.yanzhenjie.album). The gallery is a device: start() keeps the request pending, and deliverResult answers it as the user's choice.
package com.yanzhenjie.album;

import android.content.Context;
import com.yanzhenjie.album.api.ImageChoice;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import java.util.ArrayList;

public final class Album {
    private static AlbumConfig sConfig;
    private static ImageMultipleWrapper sPending;

    public static void initialize(AlbumConfig config) { sConfig = config; }

    public static ImageChoice image(Context context) { return new ImageChoice(); }

    public static void setPending(ImageMultipleWrapper request) { sPending = request; }

    public static void deliverResult(String... paths) {
        ImageMultipleWrapper request = sPending;
        sPending = null;
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (String p : paths) {
            AlbumFile f = new AlbumFile();
            f.setPath(p);
            files.add(f);
        }
        if (request != null && request.getResult() != null) request.getResult().onAction(files);
    }
}
