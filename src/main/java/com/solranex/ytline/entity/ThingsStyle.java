package com.solranex.ytline.entity;

/**
 * One 货物类型 dictionary entry.
 */
public class ThingsStyle extends DictItem {
}
