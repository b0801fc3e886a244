package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * One 货物类型 dictionary entry. Field names are the JSON keys Id and DictName.
 */
public class ThingsStyle implements Serializable {
	private int Id;
	private String DictName;

	public ThingsStyle() {
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getDictName() {
		return DictName;
	}

	public void setDictName(String dictName) {
		DictName = dictName;
	}
}
