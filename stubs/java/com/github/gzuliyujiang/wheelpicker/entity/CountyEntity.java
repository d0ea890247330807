// Stand-in for com.github.gzuliyujiang.wheelpicker.entity.CountyEntity (not served by any registry
// here): a county or district of the address data.
package com.github.gzuliyujiang.wheelpicker.entity;

/**
 * Has no code, unlike the library's CountyEntity.
 */
public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
}
