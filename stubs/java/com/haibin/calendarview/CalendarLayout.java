// Stand-in for haibin CalendarView 3.7.x (com.haibin.calendarview).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expand = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() { return expand; }

    /**
     * This stub only sets the flag and returns true, while the library's CalendarLayout animates
     * the content open.
     */
    public boolean expand() { expand = true; return true; }
}
