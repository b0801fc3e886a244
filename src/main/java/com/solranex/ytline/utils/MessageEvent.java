/*
 * Pairs a message string with an Address.CityBean. Both are set in the constructor, each can be
 * replaced through its setter, and neither is checked for null.
 */
package com.solranex.ytline.utils;

import com.solranex.ytline.entity.Address;

public class MessageEvent {

    private String message;

    public Address.CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(Address.CityBean cityBean) {
        this.cityBean = cityBean;
    }

    /**
     * Package-visible, unlike message, so code in the same package can read or write it without
     * the accessors.
     */
    Address.CityBean cityBean;

    public MessageEvent(String message, Address.CityBean cityBean) {

        this.message = message;
        this.cityBean = cityBean;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
