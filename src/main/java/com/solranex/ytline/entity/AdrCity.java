/*
 * Holds one city record as a mutable bean, with the same field names as Address.CityBean except
 * isClicked and nvc_province_code. Here nvc_pinyin and nvc_province are typed Object rather than
 * String, and there is no equals or hashCode override. Copying between the two classes therefore
 * needs a cast or string conversion for those two fields.
 */
package com.solranex.ytline.entity;

/**
 * 城市信息
 */
public class AdrCity {

    //标识
    private int i_c_identifier;

    //城市标识
    private int i_city_identifier;

    //省级地区表标识
    private int i_province_identifier;

    //省级地区表标识
    private int i_p_identifier;

    //城市名称
    private String nvc_city_name;

    //排序
    private int i_sort;

    //区号
    private String nvc_areacode;

    //拼音
    private Object nvc_pinyin;

    /**
     * Defaults to 0 when never set, and that cannot be told apart from a stored 0. The next field
     * defaults the same way, and nvc_province defaults to null.
     */
    private int i_cooperation_provinces_sorted;
    private int i_hot_city;
    private Object nvc_province;

    public int getI_c_identifier() {
        return i_c_identifier;
    }

    public void setI_c_identifier(int i_c_identifier) {
        this.i_c_identifier = i_c_identifier;
    }

    public int getI_city_identifier() {
        return i_city_identifier;
    }

    public void setI_city_identifier(int i_city_identifier) {
        this.i_city_identifier = i_city_identifier;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    /**
     * i_p_identifier and i_province_identifier are separate ints set independently, and nothing
     * here keeps them equal.
     */
    public int getI_p_identifier() {
        return i_p_identifier;
    }

    public void setI_p_identifier(int i_p_identifier) {
        this.i_p_identifier = i_p_identifier;
    }

    public String getNvc_city_name() {
        return nvc_city_name;
    }

    public void setNvc_city_name(String nvc_city_name) {
        this.nvc_city_name = nvc_city_name;
    }

    public int getI_sort() {
        return i_sort;
    }

    public void setI_sort(int i_sort) {
        this.i_sort = i_sort;
    }

    public String getNvc_areacode() {
        return nvc_areacode;
    }

    public void setNvc_areacode(String nvc_areacode) {
        this.nvc_areacode = nvc_areacode;
    }

    /**
     * Returns whatever object was stored, with no type check, so callers must test or cast it
     * before treating it as text.
     */
    public Object getNvc_pinyin() {
        return nvc_pinyin;
    }

    public void setNvc_pinyin(Object nvc_pinyin) {
        this.nvc_pinyin = nvc_pinyin;
    }

    public int getI_cooperation_provinces_sorted() {
        return i_cooperation_provinces_sorted;
    }

    public void setI_cooperation_provinces_sorted(int i_cooperation_provinces_sorted) {
        this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
    }

    public int getI_hot_city() {
        return i_hot_city;
    }

    public void setI_hot_city(int i_hot_city) {
        this.i_hot_city = i_hot_city;
    }

    public Object getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(Object nvc_province) {
        this.nvc_province = nvc_province;
    }
}
