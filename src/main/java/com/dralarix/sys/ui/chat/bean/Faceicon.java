package com.dralarix.sys.ui.chat.bean;

/** One picture face of the chat keyboard (image path). */
public class Faceicon {
    private final String path;

    public Faceicon(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
