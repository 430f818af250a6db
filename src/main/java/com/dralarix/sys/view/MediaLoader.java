/*
 * Both load methods go through Glide. An AlbumFile is loaded by its path, so album items and plain
 * URLs follow the same route into the view.
 */
package com.dralarix.sys.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/** Album's image loader, through Glide. */
public class MediaLoader implements AlbumLoader {

    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
