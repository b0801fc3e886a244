/*
 * Wraps one list of Province objects from cn.qqtheme.framework.entity. The list starts empty, and
 * setCityData replaces it with the caller's list.
 */
package com.solranex.ytline.entity;

import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;

public class CityData {
    ArrayList<Province> cityData= new ArrayList<>();

    public ArrayList<Province> getCityData() {
        return cityData;
    }

    public void setCityData(ArrayList<Province> cityData) {
        this.cityData = cityData;
    }
}
