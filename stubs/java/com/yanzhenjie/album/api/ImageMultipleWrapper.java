// Stand-in for Album 2.1.3 (com.yanzhenjie.album).
package com.yanzhenjie.album.api;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import java.util.ArrayList;

public class ImageMultipleWrapper {
    private Action<ArrayList<AlbumFile>> result;

    /**
     * Ignored here, as are columnCount, selectCount and onCancel; Album applies them.
     */
    public ImageMultipleWrapper camera(boolean camera) { return this; }
    public ImageMultipleWrapper columnCount(int count) { return this; }
    public ImageMultipleWrapper selectCount(int count) { return this; }
    public ImageMultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) { this.result = result; return this; }
    public ImageMultipleWrapper onCancel(Action<String> cancel) { return this; }

    public Action<ArrayList<AlbumFile>> getResult() { return result; }

    public void start() { Album.setPending(this); }
}
