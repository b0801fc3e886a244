package com.solranex.ytline.entity;

/**
 * One 车长 dictionary entry.
 */
public class CarLong extends DictItem {
}
