// Stand-in for CityPicker: a region picked in the built-in city wheel.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) { this.name = name; }

    public String getName() { return name; }
}
