/*
 * Carries one city record: its ID, its province's ID and name, its own name and code, a sort
 * position and a hot-city flag, each behind a plain getter and setter. Unlike GoodsInfo, HotData
 * and LineInfo, it does not implement Serializable. Writing it directly through Java object
 * streams fails with NotSerializableException.
 */
package com.solranex.ytline.entity;

public class HotCity {
	// 城市标识
	private int i_city_identifier;
	// 省份标识
	private int i_province_identifier;
	// 城市名称
	private String nvc_city_name;
	// 指定城市在云淘城市中所属省份排序
	private int i_cooperation_provinces_sorted;
	// 是否为热门城市
	private int i_hot_city;
	// 所属省份名称
	private String nvc_province;
	// 城市编码
	private String nvc_city_code;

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

	public String getNvc_city_name() {
		return nvc_city_name;
	}

	public void setNvc_city_name(String nvc_city_name) {
		this.nvc_city_name = nvc_city_name;
	}

	public int getI_cooperation_provinces_sorted() {
		return i_cooperation_provinces_sorted;
	}

	public void setI_cooperation_provinces_sorted(
			int i_cooperation_provinces_sorted) {
		this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
	}

	/**
	 * i_hot_city is an int, so any integer is stored unchecked. Its meaning is left to callers.
	 */
	public int getI_hot_city() {
		return i_hot_city;
	}

	public void setI_hot_city(int i_hot_city) {
		this.i_hot_city = i_hot_city;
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
