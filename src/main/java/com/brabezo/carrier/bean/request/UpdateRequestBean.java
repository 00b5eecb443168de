/*
 * Two int codes with plain accessors; both default to 0, which matches neither documented value,
 * so an unset field sends 0.
 */
package com.brabezo.carrier.bean.request;

/**
 * 检查版本更新
 */

public class UpdateRequestBean {
    private int softwareType;//1为承运商app 2为司机终端
    private int terminalType;//1为安卓 2为IOS

    public int getSoftwareType() {
        return softwareType;
    }

    public void setSoftwareType(int softwareType) {
        this.softwareType = softwareType;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }
}
