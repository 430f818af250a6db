// Stand-in for Album 2.1.3 (com.yanzhenjie.album).
package com.yanzhenjie.album;

/**
 * Path only; Album's AlbumFile carries more.
 */
public class AlbumFile {
    private String path;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
