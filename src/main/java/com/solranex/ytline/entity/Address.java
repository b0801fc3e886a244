/*
 * Holds one province record with its list of nested CityBean city records, plus two boolean flags:
 * isShown on the province and isClicked on each city. Both classes are plain mutable holders.
 * Every getter returns the field as stored and every setter overwrites it, with no validation and
 * no defaults beyond Java's null, 0 and false. Only CityBean implements Serializable and overrides
 * equals and hashCode. Address keeps identity equality, so two Address objects holding the same
 * values are still unequal.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;
import java.util.List;

public class Address {

    private String nvc_province_code;
    private int i_province_identifier;
    private String nvc_province;
    private int i_cooperation_provinces_sorted;
    /**
     * setCity keeps the caller's list object itself and getCity hands back that same reference, so
     * a change made through either side shows up in both. The field stays null until setCity is
     * called.
     */
    private List<CityBean> city;

    /**
     * Defaults to false. The accessor pair isShown/setShown follows the boolean bean pattern, so
     * bean-style introspection names the property shown, not isShown.
     */
    private boolean isShown;

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public String getNvc_province_code() {
        return nvc_province_code;
    }

    public void setNvc_province_code(String nvc_province_code) {
        this.nvc_province_code = nvc_province_code;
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

    public int getI_cooperation_provinces_sorted() {
        return i_cooperation_provinces_sorted;
    }

    public void setI_cooperation_provinces_sorted(int i_cooperation_provinces_sorted) {
        this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Being a static nested class, a CityBean can be created without any Address instance. It
     * repeats the province name and code as its own fields, and nothing here keeps them in step
     * with the enclosing Address values.
     */
    public static class CityBean implements Serializable {

        private String nvc_province;
        /**
         * Defaults to false. Unlike isShown on Address, this flag takes part in equals and
         * hashCode, so flipping it with setClicked changes whether two CityBean objects compare
         * equal.
         */
        private boolean isClicked;
        private int i_c_identifier;
        private int i_city_identifier;
        private int i_province_identifier;
        private int i_p_identifier;
        private String nvc_city_name;
        private int i_sort;
        private String nvc_areacode;
        private String nvc_pinyin;
        private int i_cooperation_provinces_sorted;
        private int i_hot_city;
        private String nvc_province_code;

        public boolean isClicked() {
            return isClicked;
        }

        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public String getNvc_province() {
            return nvc_province;
        }

        public void setNvc_province(String nvc_province) {
            this.nvc_province = nvc_province;
        }

        public String getNvc_province_code() {
            return nvc_province_code;
        }

        public void setNvc_province_code(String nvc_province_code) {
            this.nvc_province_code = nvc_province_code;
        }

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

        public String getNvc_pinyin() {
            return nvc_pinyin;
        }

        public void setNvc_pinyin(String nvc_pinyin) {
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

        /**
         * Compares all thirteen fields. The getClass test means an instance of a subclass never
         * equals a plain CityBean. Two null strings count as equal, while a null on only one side
         * makes the objects unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CityBean cityBean = (CityBean) o;

            if (isClicked != cityBean.isClicked) return false;
            if (i_c_identifier != cityBean.i_c_identifier) return false;
            if (i_city_identifier != cityBean.i_city_identifier) return false;
            if (i_province_identifier != cityBean.i_province_identifier)
                return false;
            if (i_p_identifier != cityBean.i_p_identifier) return false;
            if (i_sort != cityBean.i_sort) return false;
            if (i_cooperation_provinces_sorted != cityBean.i_cooperation_provinces_sorted)
                return false;
            if (i_hot_city != cityBean.i_hot_city) return false;
            if (nvc_province != null ? !nvc_province.equals(cityBean.nvc_province) : cityBean.nvc_province != null)
                return false;
            if (nvc_city_name != null ? !nvc_city_name.equals(cityBean.nvc_city_name) : cityBean.nvc_city_name != null)
                return false;
            if (nvc_areacode != null ? !nvc_areacode.equals(cityBean.nvc_areacode) : cityBean.nvc_areacode != null)
                return false;
            if (nvc_pinyin != null ? !nvc_pinyin.equals(cityBean.nvc_pinyin) : cityBean.nvc_pinyin != null)
                return false;
            return nvc_province_code != null ? nvc_province_code.equals(cityBean.nvc_province_code) : cityBean.nvc_province_code == null;

        }

        /**
         * Folds the same thirteen fields as equals, in a different order, with the multiply-by-31
         * pattern, so equal objects always get equal hashes. Null strings and false add 0. For
         * example, a fresh CityBean with every field null, zero or false hashes to 0. Setting only
         * isClicked to true gives 1 after the second step, and the eleven later multiplications by
         * 31 overflow int and wrap silently.
         */
        @Override
        public int hashCode() {
            int result = nvc_province != null ? nvc_province.hashCode() : 0;
            // Because isClicked feeds the hash, a CityBean that is stored in a HashSet or used as
            // a HashMap key and then clicked is no longer found by lookups until its flag is set
            // back.
            result = 31 * result + (isClicked ? 1 : 0);
            result = 31 * result + i_c_identifier;
            result = 31 * result + i_city_identifier;
            result = 31 * result + i_province_identifier;
            result = 31 * result + i_p_identifier;
            result = 31 * result + (nvc_city_name != null ? nvc_city_name.hashCode() : 0);
            result = 31 * result + i_sort;
            result = 31 * result + (nvc_areacode != null ? nvc_areacode.hashCode() : 0);
            result = 31 * result + (nvc_pinyin != null ? nvc_pinyin.hashCode() : 0);
            result = 31 * result + i_cooperation_provinces_sorted;
            result = 31 * result + i_hot_city;
            result = 31 * result + (nvc_province_code != null ? nvc_province_code.hashCode() : 0);
            return result;
        }
    }
}
