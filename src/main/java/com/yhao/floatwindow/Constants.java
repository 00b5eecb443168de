/*
 * Holds the preferences file name and the key under which StorageUtil saves the permission check
 * result.
 */
package com.yhao.floatwindow;

public class Constants {
    public final static String SP_NAME = "com.brabezo.carrier";
    public final static String PERMISSION_CHECK_RESULT = "permissionCheckResult"; // 权限检查结果
}
