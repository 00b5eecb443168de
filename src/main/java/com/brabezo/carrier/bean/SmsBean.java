/*
 * Serializable type with no fields of its own.
 */
package com.brabezo.carrier.bean;

public class SmsBean extends BaseBean {
}
