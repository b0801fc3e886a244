/*
 * Holds one entry made of a search text, an add time, a sort number, show and delete flags, a
 * platform name, a node type and a source count. Each field is reached only through its own getter
 * and setter. The add time and source count are Strings, so neither is parsed or validated here.
 * The class is Serializable without a declared serialVersionUID, so changing its fields breaks
 * reading back objects written earlier.
 */
package com.solranex.ytline.entity;

import java.io.Serializable;

public class HotData implements Serializable {
	// 标识
	private int i_hs_identifier;
	// 搜索内容
	private String nvc_search_content;
	// 添加时间
	private String dt_add_time;
	// 排序
	private int i_sort;
	// 是否显示
	private boolean is_show;
	// 是否删除
	private boolean is_delete;
	// 货源发布平台
	private String nvc_resource_platform;
	// 节点类型
	private int i_node_type;
	// 货源来源数量
	private String nvc_source_num;

	public int getI_hs_identifier() {
		return i_hs_identifier;
	}

	public void setI_hs_identifier(int i_hs_identifier) {
		this.i_hs_identifier = i_hs_identifier;
	}

	public String getNvc_search_content() {
		return nvc_search_content;
	}

	public void setNvc_search_content(String nvc_search_content) {
		this.nvc_search_content = nvc_search_content;
	}

	public String getDt_add_time() {
		return dt_add_time;
	}

	public void setDt_add_time(String dt_add_time) {
		this.dt_add_time = dt_add_time;
	}

	public int getI_sort() {
		return i_sort;
	}

	public void setI_sort(int i_sort) {
		this.i_sort = i_sort;
	}

	/**
	 * The boolean getters are named isIs_show and isIs_delete, so JavaBeans introspection reports
	 * the properties as is_show and is_delete. Both read false until set.
	 */
	public boolean isIs_show() {
		return is_show;
	}

	public void setIs_show(boolean is_show) {
		this.is_show = is_show;
	}

	public boolean isIs_delete() {
		return is_delete;
	}

	public void setIs_delete(boolean is_delete) {
		this.is_delete = is_delete;
	}

	public String getNvc_resource_platform() {
		return nvc_resource_platform;
	}

	public void setNvc_resource_platform(String nvc_resource_platform) {
		this.nvc_resource_platform = nvc_resource_platform;
	}

	public int getI_node_type() {
		return i_node_type;
	}

	public void setI_node_type(int i_node_type) {
		this.i_node_type = i_node_type;
	}

	/**
	 * nvc_source_num is text, so a caller that needs a number must parse it and handle non-numeric
	 * input itself.
	 */
	public String getNvc_source_num() {
		return nvc_source_num;
	}

	public void setNvc_source_num(String nvc_source_num) {
		this.nvc_source_num = nvc_source_num;
	}

}
