/*
 * Generic response wrapper: a numeric code and message texts, plus a payload of type T that can
 * arrive in either data or result.
 */
package com.brabezo.carrier.bean;

import java.io.Serializable;

public class BaseInfo<T> implements Serializable {

    public int code;
    public String message;
    public String entitys;
    public String remark;
    public T data;
    public T result;

}
