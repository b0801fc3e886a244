/*
 * Wraps a list of Address.CityBean that starts empty; the setter stores and the getter returns the
 * same list reference, with no copying.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentCity implements Serializable {
    List<Address.CityBean> cityBeens = new ArrayList<>();

    public List<Address.CityBean> getCityBeens() {
        return cityBeens;
    }

    public void setCityBeens(List<Address.CityBean> cityBeens) {
        this.cityBeens = cityBeens;
    }
}
