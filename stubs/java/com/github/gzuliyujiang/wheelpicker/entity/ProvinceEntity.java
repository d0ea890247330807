// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity (not served by any
// registry here): a province of the address data.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity {
    private final String code;
    private final String name;
    private final List<CityEntity> cityList;

    /**
     * Fields are set only here, while the library's entity also has setters.
     */
    public ProvinceEntity(String code, String name, List<CityEntity> cityList) {
        this.code = code;
        this.name = name;
        this.cityList = cityList;
    }

    /**
     * @return the administrative code, e.g. "110000"
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the name, e.g. "北京市"
     */
    public String getName() {
        return name;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }
}
