/*
 * Plain mutable record of two int identifiers and six Strings, covering a collection time, a
 * source number, a company name, a business logo and two collect-related names, with one getter
 * and setter per field. Nothing here validates, parses or links the fields, and the class does not
 * implement Serializable.
 */
package com.solranex.ytline.entity;

public class Watchful {

    /**
     * Both int identifiers read 0 on a new instance, so an unset identifier looks the same as a
     * stored 0.
     */
    private int i_ui_identifier;
    private int i_collection_identifier;
    /**
     * Kept as text, so ordering by this time needs the caller to parse it.
     */
    private String dt_collection_time;
    /**
     * Stored as a String, so its content is neither checked nor parsed here.
     */
    private String nvc_source_num;
    private String nvc_company;
    private String nvc_business_logo;
    /**
     * nvc_company_collect and nvc_user_name_collect are independent of nvc_company; setting one
     * leaves the others unchanged.
     */
    private String nvc_company_collect;
    private String nvc_user_name_collect;

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_collection_identifier() {
        return i_collection_identifier;
    }

    public void setI_collection_identifier(int i_collection_identifier) {
        this.i_collection_identifier = i_collection_identifier;
    }

    public String getDt_collection_time() {
        return dt_collection_time;
    }

    public void setDt_collection_time(String dt_collection_time) {
        this.dt_collection_time = dt_collection_time;
    }

    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_business_logo() {
        return nvc_business_logo;
    }

    public void setNvc_business_logo(String nvc_business_logo) {
        this.nvc_business_logo = nvc_business_logo;
    }

    public String getNvc_company_collect() {
        return nvc_company_collect;
    }

    public void setNvc_company_collect(String nvc_company_collect) {
        this.nvc_company_collect = nvc_company_collect;
    }

    public String getNvc_user_name_collect() {
        return nvc_user_name_collect;
    }

    public void setNvc_user_name_collect(String nvc_user_name_collect) {
        this.nvc_user_name_collect = nvc_user_name_collect;
    }
}
