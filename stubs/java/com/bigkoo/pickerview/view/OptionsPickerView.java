// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview). Shows the options as a list dialog; the tapped row is reported as options1.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private String title;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> items) { this.items = items == null ? new ArrayList<T>() : items; }

    public void setTitleText(String title) { this.title = title; }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        // Only one column shows here, so options2 and options3 always reach the listener as 0,
        // unlike the library's three wheels.
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(labels, (d, which) -> { if (listener != null) listener.onOptionsSelect(which, 0, 0, ((AlertDialog) d).getListView()); })
                .setNegativeButton("取消", null).show();
    }
}
