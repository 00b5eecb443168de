/*
 * Holds one transport order action: its number, a hall id, a boxed handle type that may be null,
 * and a loading time.
 */
package com.brabezo.carrier.bean.request;

public class CarrierHandleTransportOrderRequestBean {
   public String transportNo;
   public String hallId;
   public Integer handleType;



   public String loadingTime;
}
