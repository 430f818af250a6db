// Stand-in for CityPicker: a dialog with three linked wheels (province, city, district) over a region tree.
package com.lljjcoder.citywheel;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.lljjcoder.bean.CustomCityData;
import java.util.Collections;
import java.util.List;

public class CityWheelDialog {
    public interface Callback {
        void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
        void onCancel();
    }

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final List<CustomCityData>[] lists;

    @SuppressWarnings("unchecked")
    public CityWheelDialog(Context context, CityConfig config, List<CustomCityData> data, Callback callback) {
        lists = new List[]{data, null, null};
        LinearLayout row = new LinearLayout(context);
        boolean[] cyclic = {config.provinceCyclic, config.cityCyclic, config.districtCyclic};
        String[] initial = {config.province, config.city, config.district};
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((p, o, n) -> { if (level < 2) fill(level + 1, null); });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        fill(0, initial);
        for (int i = 0; i < 3; i++) wheels[i].setWrapSelectorWheel(cyclic[i]);
        new AlertDialog.Builder(context).setTitle(config.title).setView(row)
                .setPositiveButton(config.confirmText, (d, w) -> callback.onSelected(selected(0), selected(1), selected(2)))
                .setNegativeButton(config.cancelText, (d, w) -> callback.onCancel())
                .setOnCancelListener(d -> callback.onCancel())
                .show();
    }

    private CustomCityData selected(int level) {
        List<CustomCityData> l = lists[level];
        return l == null || l.isEmpty() ? null : l.get(wheels[level].getValue());
    }

    private void fill(int level, String[] initial) {
        if (level > 0) {
            CustomCityData parent = selected(level - 1);
            lists[level] = parent == null || parent.getList() == null ? Collections.emptyList() : parent.getList();
        }
        List<CustomCityData> l = lists[level];
        String[] names = new String[Math.max(l.size(), 1)];
        names[0] = "";
        int pick = 0;
        for (int i = 0; i < l.size(); i++) {
            names[i] = l.get(i).getName();
            if (initial != null && names[i] != null && names[i].equals(initial[level])) pick = i;
        }
        NumberPicker w = wheels[level];
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(names.length - 1);
        w.setDisplayedValues(names);
        w.setValue(pick);
        if (level < 2) fill(level + 1, initial);
    }
}
