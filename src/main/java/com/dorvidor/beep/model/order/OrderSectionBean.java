/*
 * Groups order responses under one time label; both values are stored as passed and can be
 * replaced through the setters.
 */
package com.dorvidor.beep.model.order;

import java.util.List;

public class OrderSectionBean {

    private List<OrderResp> orderRespList;
    private String time;

    /**
     * The time comes first and the list second, the reverse of the field order. The list is kept
     * by reference, so later changes to it show here.
     */
    public OrderSectionBean(String time,List<OrderResp> orderRespList) {
        this.time = time;
        this.orderRespList = orderRespList;
    }

    public List<OrderResp> getOrderRespList() {
        return orderRespList;
    }

    public void setOrderRespList(List<OrderResp> orderRespList) {
        this.orderRespList = orderRespList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "OrderSectionBean{" +
                "time='" + time + '\'' +
                ", orderRespList=" + orderRespList +
                '}';
    }
}
