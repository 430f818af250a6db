// Stand-in for CityPicker: the city wheel's settings plus the caller's region data.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;
import java.util.ArrayList;
import java.util.List;

public class CustomConfig extends CityConfig {
    public List<CustomCityData> cityData = new ArrayList<>();

    public static class Builder {
        private final CustomConfig c = new CustomConfig();

        public Builder title(String s) { c.title = s; return this; }
        public Builder confirmText(String s) { c.confirmText = s; return this; }
        public Builder cancelText(String s) { c.cancelText = s; return this; }
        public Builder setCityData(List<CustomCityData> data) { c.cityData = data; return this; }
        public Builder provinceCyclic(boolean b) { c.provinceCyclic = b; return this; }
        public Builder cityCyclic(boolean b) { c.cityCyclic = b; return this; }
        public Builder districtCyclic(boolean b) { c.districtCyclic = b; return this; }
        public CustomConfig build() { return c; }
    }
}
