// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity (not served by any
// registry here): a province of the address data. The first commit reads it by short names, kept
// as called: b() the code, c() the name.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity {
    private final String code;
    private final String name;
    private final List<CityEntity> cityList;

    public ProvinceEntity(String code, String name, List<CityEntity> cityList) {
        this.code = code;
        this.name = name;
        this.cityList = cityList;
    }

    /**
     * @return the administrative code, e.g. "110000"
     */
    public String b() {
        return code;
    }

    /**
     * @return the name, e.g. "北京市"
     */
    public String c() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
