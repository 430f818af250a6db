// Stand-in for CityPicker: a province/city/district wheel over caller-supplied region data.
package com.lljjcoder.style.citycustome;

import android.content.Context;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CityWheelDialog;
import com.lljjcoder.citywheel.CustomConfig;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) { this.context = context; }

    public void setCustomConfig(CustomConfig config) { this.config = config; }
    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) { this.listener = listener; }

    /**
     * Opens an AlertDialog of NumberPicker wheels rather than the library's popup window at the
     * bottom of the screen.
     */
    public void showCityPicker() {
        new CityWheelDialog(context, config, config.cityData, new CityWheelDialog.Callback() {
            @Override public void onSelected(CustomCityData p, CustomCityData c, CustomCityData d) { if (listener != null) listener.onSelected(p, c, d); }
            @Override public void onCancel() { if (listener != null) listener.onCancel(); }
        });
    }
}
