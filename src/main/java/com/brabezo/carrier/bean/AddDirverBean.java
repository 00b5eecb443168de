/*
 * Holds a phone number, an ID card number and a name as public string fields.
 */
package com.brabezo.carrier.bean;

public class AddDirverBean extends BaseBean {
    public String phone;
    public String idCard;
    public String dirverName;
}
