package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * One 载重 dictionary entry. Field names are the JSON keys Id and DictName.
 */
public class LoadWeight implements Serializable {
	private int Id;
	private String DictName;

	public LoadWeight() {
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
