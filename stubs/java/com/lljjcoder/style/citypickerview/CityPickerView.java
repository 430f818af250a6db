// Stand-in for CityPicker: a province/city/district wheel over a small built-in region list.
package com.lljjcoder.style.citypickerview;

import android.content.Context;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityWheelDialog;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    /**
     * Only these eight provinces, each with a few cities and districts, can be picked, while the
     * library's picker offers the regions of the whole country.
     */
    private static final String REGIONS = "北京市:北京市(东城区,西城区,朝阳区,海淀区,丰台区)|上海市:上海市(黄浦区,徐汇区,静安区,浦东新区)"
            + "|浙江省:杭州市(上城区,西湖区,滨江区,余杭区);宁波市(海曙区,江北区,鄞州区);温州市(鹿城区,龙湾区,瓯海区);金华市(婺城区,金东区,义乌市,东阳市,永康市)"
            + "|江苏省:南京市(玄武区,秦淮区,鼓楼区);苏州市(姑苏区,吴中区,昆山市)|广东省:广州市(越秀区,海珠区,天河区);深圳市(福田区,罗湖区,南山区,宝安区)"
            + "|福建省:福州市(鼓楼区,台江区);厦门市(思明区,湖里区)|四川省:成都市(锦江区,青羊区,武侯区)|湖北省:武汉市(江岸区,武昌区,洪山区)";

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) { this.context = context; }
    public void setConfig(CityConfig config) { this.config = config; }
    public void setOnCityItemClickListener(OnCityItemClickListener listener) { this.listener = listener; }

    /**
     * Opens an AlertDialog of three NumberPicker wheels rather than the library's bottom popup
     * window.
     */
    public void showCityPicker() {
        List<CustomCityData> provinces = new ArrayList<>();
        for (String p : REGIONS.split("\\|")) {
            String[] pc = p.split(":");
            CustomCityData province = new CustomCityData(null, pc[0]);
            for (String c : pc[1].split(";")) {
                CustomCityData city = new CustomCityData(null, c.substring(0, c.indexOf('(')));
                for (String d : c.substring(c.indexOf('(') + 1, c.length() - 1).split(",")) city.getList().add(new CustomCityData(null, d));
                province.getList().add(city);
            }
            provinces.add(province);
        }
        new CityWheelDialog(context, config, provinces, new CityWheelDialog.Callback() {
            @Override public void onSelected(CustomCityData p, CustomCityData c, CustomCityData d) {
                if (listener != null) listener.onSelected(new ProvinceBean(p.getName()), new CityBean(c.getName()), new DistrictBean(d.getName()));
            }
            @Override public void onCancel() { if (listener != null) listener.onCancel(); }
        });
    }
}
