package com.solranex.ytline.entity;

/**
 * One 运费单位 dictionary entry.
 */
public class FreightUnit extends DictItem {
}
