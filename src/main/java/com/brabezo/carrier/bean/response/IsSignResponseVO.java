/*
 * Wraps a single sign-status flag, which reads false until setSignStatus is called.
 */
package com.brabezo.carrier.bean.response;

public class IsSignResponseVO {

    private boolean signStatus;

    public boolean isSignStatus() {
        return signStatus;
    }

    public void setSignStatus(boolean signStatus) {
        this.signStatus = signStatus;
    }
}
