// Stand-in for Album 2.1.3 (com.yanzhenjie.album). The stand-in gallery shows no thumbnails, so nothing is loaded through it.
package com.yanzhenjie.album;

public interface AlbumLoader { }
