/*
 * An id with a float money amount; unlike most beans here it extends nothing and is not
 * Serializable.
 */
package com.brabezo.carrier.bean;

public class ReturnCash {
    public String id;
    public float money;
}
