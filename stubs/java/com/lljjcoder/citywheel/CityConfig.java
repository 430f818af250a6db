// Stand-in for CityPicker: texts, preselected names and wrap flags of the city wheel.
package com.lljjcoder.citywheel;

public class CityConfig {
    public String title, confirmText = "确定", cancelText = "取消", province, city, district;
    public boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String s) { c.title = s; return this; }
        public Builder confirmText(String s) { c.confirmText = s; return this; }
        public Builder cancelText(String s) { c.cancelText = s; return this; }
        public Builder province(String s) { c.province = s; return this; }
        public Builder city(String s) { c.city = s; return this; }
        public Builder district(String s) { c.district = s; return this; }
        public Builder provinceCyclic(boolean b) { c.provinceCyclic = b; return this; }
        public Builder cityCyclic(boolean b) { c.cityCyclic = b; return this; }
        public Builder districtCyclic(boolean b) { c.districtCyclic = b; return this; }
        public CityConfig build() { return c; }
    }
}
