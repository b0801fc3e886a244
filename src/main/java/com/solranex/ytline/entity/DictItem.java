package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * One dictionary entry. Field names are the JSON keys Id and DictName.
 */
public class DictItem implements Serializable {
	private int Id;
	private String DictName;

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
