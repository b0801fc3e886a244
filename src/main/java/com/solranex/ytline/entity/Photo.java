/*
 * Plain mutable holder for two int identifiers, a title, an image URL string and an add-time
 * string, with one getter and setter per field and no logic.
 */
package com.solranex.ytline.entity;

/**
 * Does not implement Serializable.
 */
public class Photo {

    private int i_ca_identifier;
    private int i_ui_identifier;
    /**
     * Typed as Object, so callers must check or cast what they read back.
     */
    private Object nvc_title;
    private String nvc_img_url;
    private String dt_add_time;

    public int getI_ca_identifier() {
        return i_ca_identifier;
    }

    public void setI_ca_identifier(int i_ca_identifier) {
        this.i_ca_identifier = i_ca_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public Object getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(Object nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_img_url() {
        return nvc_img_url;
    }

    public void setNvc_img_url(String nvc_img_url) {
        this.nvc_img_url = nvc_img_url;
    }

    public String getDt_add_time() {
        return dt_add_time;
    }

    public void setDt_add_time(String dt_add_time) {
        this.dt_add_time = dt_add_time;
    }
}
