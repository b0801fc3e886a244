/*
 * Pairs a record ID and a user ID with one company summary string behind plain getters and
 * setters. Both IDs read 0 and the summary null until set, and nothing is validated.
 */
package com.solranex.ytline.entity;

/**
 * 公司简介
 * 
 */
public class Introduce {
	// 标识
	private int i_ca_identifier;
	// 用户标识
	private int i_ui_identifier;
	// 公司摘要
	private String nvc_company_abstract;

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

	public String getNvc_company_abstract() {
		return nvc_company_abstract;
	}

	public void setNvc_company_abstract(String nvc_company_abstract) {
		this.nvc_company_abstract = nvc_company_abstract;
	}

}
