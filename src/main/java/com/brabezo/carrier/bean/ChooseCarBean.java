package com.brabezo.carrier.bean;

/**
 * Declares no fields of its own; it inherits only BaseBean's serializability.
 */
public class ChooseCarBean extends BaseBean {
}
