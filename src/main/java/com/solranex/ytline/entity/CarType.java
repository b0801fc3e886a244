package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * One 车型 dictionary entry. Field names are the JSON keys Id and DictName.
 */
public class CarType implements Serializable {
	private int Id;
	private String DictName;

	public CarType() {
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
