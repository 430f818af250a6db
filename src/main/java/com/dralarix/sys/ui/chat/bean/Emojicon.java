package com.dralarix.sys.ui.chat.bean;

/** One emoji of the chat keyboard; value is the text inserted. */
public class Emojicon {
    private final String value;

    public Emojicon(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
