package com.solranex.ytline.entity;

/**
 * One 运输类型 dictionary entry.
 */
public class TranSportType extends DictItem {
}
