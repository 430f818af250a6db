// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview). Picks hour and minute of the preset date in a TimePickerDialog (the one caller picks a time of day).
package com.bigkoo.pickerview.view;

import android.app.TimePickerDialog;
import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar date;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.date = (Calendar) date.clone();
    }

    public void show() {
        new TimePickerDialog(context, (view, hour, minute) -> {
            date.set(Calendar.HOUR_OF_DAY, hour);
            date.set(Calendar.MINUTE, minute);
            date.set(Calendar.SECOND, 0);
            if (listener != null) listener.onTimeSelect(date.getTime(), view);
        }, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), true).show();
    }
}
