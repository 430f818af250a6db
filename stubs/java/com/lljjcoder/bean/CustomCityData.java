// Stand-in for CityPicker: one region of caller-supplied data (filled by Gson from fields id, name, list).
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list = new ArrayList<>();

    public CustomCityData() { }
    public CustomCityData(String id, String name) { this.id = id; this.name = name; }

    public String getId() { return id; }
    public String getName() { return name; }
    public List<CustomCityData> getList() { return list; }
}
