// Stand-in for Album 2.1.3 (com.yanzhenjie.album).
package com.yanzhenjie.album;

import android.content.Context;
import java.util.Locale;

public class AlbumConfig {
    private final AlbumLoader loader;
    private final Locale locale;

    /**
     * Both are only stored; Album itself uses them for its gallery.
     */
    private AlbumConfig(Builder b) { loader = b.loader; locale = b.locale; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static class Builder {
        private AlbumLoader loader;
        private Locale locale = Locale.getDefault();

        public Builder setAlbumLoader(AlbumLoader loader) { this.loader = loader; return this; }
        public Builder setLocale(Locale locale) { this.locale = locale; return this; }
        public AlbumConfig build() { return new AlbumConfig(this); }
    }
}
