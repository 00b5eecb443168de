/*
 * Requests the location and storage permissions in needPermissions each time the screen resumes,
 * until the first answer for its request code arrives. onResume calls checkPermissions, which asks
 * only for permissions not yet granted. onRequestPermissionsResult hands StorageUtil whether all
 * were granted, shows a dialog offering the settings page when any was refused, and stops later
 * checks by clearing isNeedCheck.
 */
package com.brabezo.carrier.base;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.brabezo.carrier.R;
import com.brabezo.carrier.utils.StorageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查运行时权限的界面基类(定位、存储)
 * 回到前台时申请尚未授予的权限, 用户拒绝时提示去设置里打开。
 */
public abstract class CheckPermissionsActivity extends BaseActivity {

    /**
     * 需要进行检测的权限数组
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * BaseActivity's permission helpers use 0x101 and 0x102, so their results never take the
     * branch keyed on this code.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * 判断是否需要检测, 防止不停的弹框
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        // isNeedCheck belongs to the instance, so a recreated activity checks again; it stays true
        // until an answer with this request code comes back.
        if (isNeedCheck) {
            checkPermissions(needPermissions);
        }
    }

    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        // An empty list means everything is already granted, and no system prompt appears.
        if (needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this,
                    needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults array has no failing entry, so it counts as granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_REQUESTCODE) {
            boolean granted = verifyPermissions(grantResults);
            StorageUtil.setCheckPermissionsResult(this, granted);
            if (!granted) {
                showMissingPermissionDialog();
            }
            // Cleared after any answer, granted or not, so coming back from the settings page does
            // not prompt again.
            isNeedCheck = false;
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.base_permission_title);
        builder.setMessage(R.string.base_permission_message);

        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.base_permission_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setPositiveButton(R.string.base_permission_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
            }
        });

        // Not cancelable, so the user must press one of the two buttons to close it.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI names this app, so the system opens this app's own details page, where
        // permissions can be switched on.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
