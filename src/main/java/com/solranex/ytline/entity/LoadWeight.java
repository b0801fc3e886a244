package com.solranex.ytline.entity;

/**
 * One 载重 dictionary entry.
 */
public class LoadWeight extends DictItem {
}
