package com.brabezo.carrier.bean;

/**
 * 运输大厅的一条订单：与 ZbnOrderHallBean 相同。
 */
public class ZbnOrderHall extends ZbnOrderHallBean {
}
