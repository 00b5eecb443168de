/*
 * Holds a transport id, a phone number and a hall id as public String fields, inheriting from
 * BaseBean.
 */
package com.brabezo.carrier.bean.request;

import com.brabezo.carrier.bean.BaseBean;

public class AssignmentWaybillRequestBean extends BaseBean{

    public String transportId;
    public String phone;
    public String hallId;
}
