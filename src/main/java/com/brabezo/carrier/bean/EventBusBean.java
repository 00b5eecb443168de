/*
 * The payload field is untyped, so each receiver must cast it to the type it expects.
 */
package com.brabezo.carrier.bean;

//用于EventBus。传递单个参数
public class EventBusBean extends BaseBean {
    public Object object;

    public EventBusBean() {
    }

    public EventBusBean(Object object) {
        this.object = object;
    }
}
