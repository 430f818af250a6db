// Stand-in for Album 2.1.3 (com.yanzhenjie.album).
package com.yanzhenjie.album.api;

public class ImageChoice {
    public ImageMultipleWrapper multipleChoice() { return new ImageMultipleWrapper(); }
}
