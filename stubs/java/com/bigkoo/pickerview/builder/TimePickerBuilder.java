// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date = Calendar.getInstance();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) { if (date != null) this.date = date; return this; }
    /**
     * These setters ignore their arguments, whereas the library's builder keeps range, columns,
     * labels, colour and cycling for its picker.
     */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { return this; }
    public TimePickerBuilder setType(boolean[] type) { return this; }
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }
    public TimePickerBuilder isCenterLabel(boolean b) { return this; }
    public TimePickerBuilder setDividerColor(int color) { return this; }
    public TimePickerBuilder isCyclic(boolean b) { return this; }

    public TimePickerView build() { return new TimePickerView(context, listener, date); }
}
