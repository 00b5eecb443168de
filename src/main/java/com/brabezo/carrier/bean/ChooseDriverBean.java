package com.brabezo.carrier.bean;

/**
 * Empty serializable type; it adds nothing to BaseBean.
 */
public class ChooseDriverBean extends BaseBean {
}
