/*
 * Empty serializable type with nothing beyond BaseBean.
 */
package com.brabezo.carrier.bean;

public class ConsigorInformationBean extends BaseBean {
}
