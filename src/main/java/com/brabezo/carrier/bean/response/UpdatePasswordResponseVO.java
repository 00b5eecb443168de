/*
 * Carries an old and a new password as plain strings; nothing here checks that they are non-empty
 * or differ, so such rules must be applied before the object is filled.
 */
package com.brabezo.carrier.bean.response;

/**
 * 修改密码的请求体（user/app/updatePassword）：旧密码与新密码。
 */
public class UpdatePasswordResponseVO {

    private String oldPassword;
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
