/*
 * Holds a text abstract together with two int identifiers as a plain mutable holder, and each
 * accessor reads or writes one field directly with no checks or conversion.
 */
package com.solranex.ytline.entity;

public class CompanyInfo {

	/**
	 * 个人、公司id或满异公司id
	 */
	private int i_ca_identifier;
	/**
	 * Unset int fields read as 0 rather than null, so a caller cannot tell a missing identifier
	 * from a stored zero.
	 */
	private int i_ui_identifier;
	
	private String nvc_company_abstract;
	
	/**
	 * 个人、公司id或满异公司id
	 * @return i_ca_identifier
	 */
	public int getI_ca_identifier() {
		return i_ca_identifier;
	}
	/**
	 * 个人、公司id或满异公司id
	 * @param i_ca_identifier
	 */
	public void setI_ca_identifier(int i_ca_identifier) {
		this.i_ca_identifier = i_ca_identifier;
	}
	/**
	 * @return i_ui_identifier
	 */
	public int getI_ui_identifier() {
		return i_ui_identifier;
	}
	/**
	 * @param i_ui_identifier
	 */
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
