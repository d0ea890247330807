// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.CityEntity (not served by any registry
// here): a city of the address data.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

/**
 * Has no code, unlike the library's CityEntity.
 */
public class CityEntity {
    private final String name;
    private final List<CountyEntity> countyList;

    public CityEntity(String name, List<CountyEntity> countyList) {
        this.name = name;
        this.countyList = countyList;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    public List<CountyEntity> getCountyList() {
        return countyList;
    }
}
