/*
 * Holds a phone number, an identifying code and a password as public String fields, inheriting
 * from BaseBean.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class LoginRequestBean extends BaseBean{

    public String cellphone;
    public String identifyingCode;
    public String password;
}
