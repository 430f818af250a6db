// Stand-in for CityPicker: result callback of CustomCityPicker.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) { }
    public void onCancel() { }
}
