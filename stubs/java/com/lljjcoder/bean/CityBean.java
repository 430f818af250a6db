// Stand-in for CityPicker: a region picked in the built-in city wheel.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) { this.name = name; }

    public String getName() { return name; }
}
