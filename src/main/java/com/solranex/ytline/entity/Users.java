/*
 * A mutable holder for one signed-in user's profile: a numeric id and nine strings, each behind a
 * plain getter and setter that store and return the value unchanged, with no checks and nothing
 * derived.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * The signed-in user. Field names are the JSON keys (UserId, UserName, ...), read by Gson and by
 * fastjson. Kept in the preferences with Java serialization.
 */
public class Users implements Serializable {

	// 用户ID
	private int UserId;
	// 用户名
	private String UserName;
	// 公司名称
	private String CompanyName;
	// 详细地址
	private String DetailAddress;
	// 公司logo
	private String CompanyLogo;
	// 公司类型
	private String BusinessFirstName;
	// 省份名称
	private String ProName;
	// 城市名称
	private String CityName;
	// 区县名称
	private String CountyName;
	// 手机号
	private String Mobile;

	/**
	 * Leaves every field at its default, so UserId is 0 and each string null until a setter or a
	 * JSON reader fills it.
	 */
	public Users() {
	}

	public int getUserId() {
		return UserId;
	}

	public void setUserId(int userId) {
		// The parameter is lower-case userId and the field is UserId; Java names are
		// case-sensitive, so this assigns the field without needing this.
		UserId = userId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getDetailAddress() {
		return DetailAddress;
	}

	public void setDetailAddress(String detailAddress) {
		DetailAddress = detailAddress;
	}

	public String getCompanyLogo() {
		return CompanyLogo;
	}

	public void setCompanyLogo(String companyLogo) {
		CompanyLogo = companyLogo;
	}

	public String getBusinessFirstName() {
		return BusinessFirstName;
	}

	public void setBusinessFirstName(String businessFirstName) {
		BusinessFirstName = businessFirstName;
	}

	public String getProName() {
		return ProName;
	}

	public void setProName(String proName) {
		ProName = proName;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getCountyName() {
		return CountyName;
	}

	public void setCountyName(String countyName) {
		CountyName = countyName;
	}

	public String getMobile() {
		// Returns whatever was stored, null when the answer carried no Mobile key; nothing here
		// checks its format.
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}
}
