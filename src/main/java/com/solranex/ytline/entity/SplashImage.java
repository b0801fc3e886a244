/*
 * Holds one String, nvc_image, behind a single getter and setter.
 */
package com.solranex.ytline.entity;

public class SplashImage {

    private String nvc_image;

    public String getNvc_image() {
        return nvc_image;
    }

    public void setNvc_image(String nvc_image) {
        this.nvc_image = nvc_image;
    }
}
