/*
 * Plain mutable record of name, pinyin, province name and code Strings plus int identifier,
 * province identifier and type, with one getter and setter per field and no logic between them.
 */
package com.solranex.ytline.entity;

public class SearchCity {

    private String nvc_name;
    private String nvc_pinyin;
    /**
     * The three int fields read 0 on a new instance, so a 0 identifier or type cannot be told
     * apart from one never set.
     */
    private int i_identifier;
    private int i_province_identifier;
    private String nvc_province;
    private int i_type;
    /**
     * Kept as a String, so any leading zeros in the code survive, which an int field would drop.
     */
    private String nvc_city_code;

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public int getI_identifier() {
        return i_identifier;
    }

    public void setI_identifier(int i_identifier) {
        this.i_identifier = i_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getNvc_pinyin() {
        return nvc_pinyin;
    }

    public void setNvc_pinyin(String nvc_pinyin) {
        this.nvc_pinyin = nvc_pinyin;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public String getNvc_city_code() {
        return nvc_city_code;
    }

    public void setNvc_city_code(String nvc_city_code) {
        this.nvc_city_code = nvc_city_code;
    }
}
