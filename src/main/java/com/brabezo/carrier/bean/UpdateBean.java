package com.brabezo.carrier.bean;

/**
 * app 升级信息。The login screen keeps a field of this type but reads nothing from it.
 */
public class UpdateBean extends BaseBean {
}
