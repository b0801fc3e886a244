/*
 * Holds one province record as a mutable bean: an int id and sort value, several String names and
 * codes, and an Object-typed pinyin value, each exposed by a plain getter and setter.
 */
package com.solranex.ytline.entity;

/**
 * 省级地区表
 */
public class AdrProvince {


    /**
     * 省级地区标识
     */
    private int i_p_identifier;

    /**
     * 省名称
     */

    private String nvc_province;

    /**
     * 排序
     */
    private int i_sort;

    /**
     * 行政区编号
     */
    private String nvc_number;

    /**
     * 	经济圈编号
     */
    private String nvc_economic_circle_number;


    /**
     *
     * 区域编号
     */
    private String nvc_area_number;


    /**
     * Typed Object like the same-named field on AdrCity, but String on Address.CityBean, so
     * copying between these classes needs a conversion.
     */
    private Object nvc_pinyin;

    /**
     * Shares its name with int fields on Address, Address.CityBean and AdrCity, and defaults to 0
     * until set.
     */
    private int i_cooperation_provinces_sorted;

    /**
     * Shares its name with the i_p_identifier fields on AdrCity and Address.CityBean, which are
     * separate copies. No relation between them is enforced here.
     */
    public int getI_p_identifier() {
        return i_p_identifier;
    }

    public void setI_p_identifier(int i_p_identifier) {
        this.i_p_identifier = i_p_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public int getI_sort() {
        return i_sort;
    }

    public void setI_sort(int i_sort) {
        this.i_sort = i_sort;
    }

    public String getNvc_number() {
        return nvc_number;
    }

    public void setNvc_number(String nvc_number) {
        this.nvc_number = nvc_number;
    }

    public String getNvc_economic_circle_number() {
        return nvc_economic_circle_number;
    }

    public void setNvc_economic_circle_number(String nvc_economic_circle_number) {
        this.nvc_economic_circle_number = nvc_economic_circle_number;
    }

    public String getNvc_area_number() {
        return nvc_area_number;
    }

    public void setNvc_area_number(String nvc_area_number) {
        this.nvc_area_number = nvc_area_number;
    }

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
}
