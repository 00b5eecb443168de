package com.brabezo.carrier.bean;

//运单EventBus
public class EventBusWaybill {
}
