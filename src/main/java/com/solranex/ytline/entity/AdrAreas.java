/*
 * Holds one county record: its own int id, the int id of the city it belongs to, and its name,
 * each read and written through a plain getter and setter.
 */
package com.solranex.ytline.entity;

/**
 * 城市区县信息
 */
public class AdrAreas {


    //区县标识
    private int i_co_identifier;

    //city表city_id
    private int i_c_identifier;

    //区县名称
    private String nvc_county_name;

    public int getI_co_identifier() {
        return i_co_identifier;
    }

    public void setI_co_identifier(int i_co_identifier) {
        this.i_co_identifier = i_co_identifier;
    }

    /**
     * Both int ids default to 0 until set.
     */
    public int getI_c_identifier() {
        return i_c_identifier;
    }

    public void setI_c_identifier(int i_c_identifier) {
        this.i_c_identifier = i_c_identifier;
    }

    public String getNvc_county_name() {
        return nvc_county_name;
    }

    public void setNvc_county_name(String nvc_county_name) {
        this.nvc_county_name = nvc_county_name;
    }
}
