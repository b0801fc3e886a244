/*
 * Wraps one string, nvc_image, behind a single unchecked getter and setter.
 */
package com.solranex.ytline.entity;

/**
 * 首页顶部图片实体类
 * 
 */
public class HomeTopImages {
	private String nvc_image;

	public String getNvc_image() {
		return nvc_image;
	}

	public void setNvc_image(String nvc_image) {
		this.nvc_image = nvc_image;
	}

}
