// Stand-in for CityPicker: a region picked in the built-in city wheel.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) { this.name = name; }

    public String getName() { return name; }
}
