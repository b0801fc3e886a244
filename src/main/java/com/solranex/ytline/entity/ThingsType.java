package com.solranex.ytline.entity;

/**
 * One 货物类别 dictionary entry.
 */
public class ThingsType extends DictItem {
}
