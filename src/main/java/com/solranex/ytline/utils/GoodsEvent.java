package com.solranex.ytline.utils;

import com.solranex.ytline.entity.GoodsInfo;

/**
 * Hands a goods post to the goods form for editing; goods is "goods" for that.
 */
public class GoodsEvent {
    private String goods;
    private GoodsInfo goodsInfo;

    public GoodsEvent(String goods, GoodsInfo goodsInfo) {
        this.goods = goods;
        this.goodsInfo = goodsInfo;
    }

    public String getGoods() {
        return goods;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }
}
