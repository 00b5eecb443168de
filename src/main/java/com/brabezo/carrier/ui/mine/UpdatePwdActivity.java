/*
 * Changes the login password. The confirm button first runs checkInputInfo, which validates the
 * old, new and repeated password fields in turn. Only when every check passes does updatePwd post
 * the old and new values. On success the stored password preference is cleared and the app
 * restarts at the login screen in a fresh task. On failure the message is shown as a toast and the
 * screen stays open.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.response.UpdatePasswordResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.Utils;

import io.reactivex.schedulers.Schedulers;

public class UpdatePwdActivity extends BaseActivity {

    /**
     * Bound by UpdatePwdActivity_ViewBinding and set back to null on unbind.
     */
    EditText edtOldPwd;
    EditText edtNewPwd;
    EditText edtSurePwd;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.updatePwd));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            // Only the confirm button is handled here; any other id gets nothing beyond the base
            // class handling.
            case R.id.activity_update_pwd_tvSureUpdate:
                if(!checkInputInfo())
                    return;
                updatePwd();
                break;
        }
    }

    private boolean checkInputInfo() {
        //旧密码
        if(!StringUtils.isEmptyForInputContent(UpdatePwdActivity.this,edtOldPwd,getResourcesString(R.string.toastOldPwdEmpty))){
            // The new password is checked for presence before its format, and the repeat after
            // both. Each problem has its own message, and only the first failing check is
            // reported.
            return false;
        }
        if(!StringUtils.isEmptyForInputContent(UpdatePwdActivity.this,edtNewPwd,getResourcesString(R.string.toastNesPwdEmpty))){
            return false;
        }
        // validatePhonePass receives the trimmed text; the toast describes the expected rule as 6
        // to 12 characters combining digits and letters.
        if(!StringUtils.validatePhonePass(edtNewPwd.getText().toString().trim())){
            ToastUtil.showToastMessage(getApplicationContext(),"新密码请输入6-12位数字加字母组合");
            return false;
        }
        if(!StringUtils.isEmptyForInputContent(UpdatePwdActivity.this,edtSurePwd,getResourcesString(R.string.toastSurePwdEmpty))){
            return false;
        }
        if(!StringUtils.validatePhonePass(edtSurePwd.getText().toString().trim())){
            ToastUtil.showToastMessage(getApplicationContext(),"确认密码请输入6-12位数字加字母组合");
            return false;
        }
        // Compares the untrimmed texts, so a trailing space in only one field makes them differ
        // even though both passed the trimmed format check.
        if(!edtNewPwd.getText().toString().equals(edtSurePwd.getText().toString())){
            ToastUtil.showToastMessage(UpdatePwdActivity.this,getResourcesString(R.string.toastTwicePwdNotEqual));
            return false;
        }
        return true;
    }

    /**
     * 修改密码
     */
    private void updatePwd() {
        // The response VO type serves as the request body here and carries the trimmed old and new
        // passwords.
        UpdatePasswordResponseVO mUpdatePasswordResponseVO = new UpdatePasswordResponseVO();
        mUpdatePasswordResponseVO.setNewPassword(edtNewPwd.getText().toString().trim());
        mUpdatePasswordResponseVO.setOldPassword(edtOldPwd.getText().toString().trim());
        HttpMethod.getInstance().create(ApiService.class).updatePasswordApp(mUpdatePasswordResponseVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(UpdatePwdActivity.this))
                .subscribe(new BaseObserver<Object>(UpdatePwdActivity.this, getResourcesString(R.string.dataLoading)) {
                    @Override
                    public void onSuccess(BaseInfo<Object> info) {
                        ToastUtil.showToastMessage(UpdatePwdActivity.this,"密码修改成功");
                        // Overwrites the stored "userPass" value with an empty string so it no
                        // longer holds the old password.
                        Utils.writeConfig2SharedPreferences(UpdatePwdActivity.this, "userPass", "");
                        // NEW_TASK together with CLEAR_TASK removes every activity in the current
                        // task, so Back from the login screen cannot return here; finish then ends
                        // this activity explicitly.
                        Intent intent = new Intent(UpdatePwdActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtil.showToastMessage(UpdatePwdActivity.this,message);
                    }
                });
    }
}
