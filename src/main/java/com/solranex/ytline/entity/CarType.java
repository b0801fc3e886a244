package com.solranex.ytline.entity;

/**
 * One 车型 dictionary entry.
 */
public class CarType extends DictItem {
}
