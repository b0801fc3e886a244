package com.solranex.ytline.entity;

import java.io.Serializable;

/**
 * One 车长 dictionary entry. Field names are the JSON keys Id and DictName.
 */
public class CarLong implements Serializable {
	private int Id;
	private String DictName;

	public CarLong() {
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
