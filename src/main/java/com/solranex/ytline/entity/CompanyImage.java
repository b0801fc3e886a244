package com.solranex.ytline.entity;

/**
 * Mutable holder whose int ids default to 0 and whose other fields default to null; no setter
 * checks its argument.
 */
public class CompanyImage {

	/**
	 * 个人、公司id或满异公司id
	 */
	private int i_ca_identifier;
	private int i_ui_identifier;
	/**
	 * Typed as Object while the other text fields are Strings, so callers must check the type
	 * before casting.
	 */
	private Object nvc_title;
	/**
	 * 图片路径
	 */
	private String nvc_img_url;
	/**
	 * 添加时间
	 */
	private String dt_add_time;
	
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
	/**
	 * 
	 * @return nvc_title
	 */
	public Object getNvc_title() {
		return nvc_title;
	}
	/**
	 * 
	 * @param nvc_title
	 */
	public void setNvc_title(Object nvc_title) {
		this.nvc_title = nvc_title;
	}
	/**
	 * 图片路径
	 * @return nvc_img_url
	 */
	public String getNvc_img_url() {
		return nvc_img_url;
	}
	/**
	 * 图片路径
	 * @param nvc_img_url
	 */
	public void setNvc_img_url(String nvc_img_url) {
		this.nvc_img_url = nvc_img_url;
	}
	/**
	 * 添加时间
	 * @return dt_add_time
	 */
	public String getDt_add_time() {
		// Kept as a raw String; nothing here parses it or enforces a format.
		return dt_add_time;
	}
	/**
	 * 添加时间
	 * @param dt_add_time
	 */
	public void setDt_add_time(String dt_add_time) {
		this.dt_add_time = dt_add_time;
	}
}
