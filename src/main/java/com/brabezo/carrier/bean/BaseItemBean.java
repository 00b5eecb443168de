/*
 * Wraps one untyped object, set either through the constructor or directly through the public
 * field.
 */
package com.brabezo.carrier.bean;

public class BaseItemBean<T> {
    public Object object;

    public BaseItemBean() {
    }

    public BaseItemBean(Object object) {
        this.object = object;
    }
}
