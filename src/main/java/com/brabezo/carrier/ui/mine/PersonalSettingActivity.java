/*
 * Runs the personal settings screen: a version label, an auto sign-in switch kept in step with the
 * server, navigation rows, a customer-service call, logout and account cancellation. initView
 * starts loading the cancellation agreement text into cancellationContent. initData sets the title
 * and version, installs the switch listener, then requests the server's auto sign-in state. The
 * check flag keeps the listener from sending requests until that request has succeeded or failed.
 * Logout and cancellation each pass through confirmation dialogs, then blank the stored login
 * data, finish each tracked activity, open LoginActivity and post an "exitApp" event.
 */
package com.brabezo.carrier.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.EventBusBean;
import com.brabezo.carrier.bean.response.AutoSignResponseVO;
import com.brabezo.carrier.bean.response.ProtocolResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.brabezo.carrier.utils.StorageUtil;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.utils.Utils;
import com.brabezo.carrier.utils.VersionUtil;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人设置
 */
public class PersonalSettingActivity extends BaseActivity {

  TextView showVersion;
  Switch switchSign;

  /**
   * Holds the agreement text from getCancellationContent; it stays empty until a request returns a
   * non-null result, and while empty the cancellation row starts a new fetch instead of opening
   * the dialog.
   */
  String cancellationContent = "";

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_personal_setting;
  }


  @Override
  protected void initView() {
    super.initView();
    setLeftBack();
    // The agreement is requested as soon as the screen is set up, so it is usually loaded before
    // the user taps the cancellation row.
    getCancellationContent();
  }

  /**
   * True until the initial auto sign-in request finishes; while true, switch changes send nothing.
   * This covers the setChecked calls made when applying the server state, and also any toggle the
   * user makes before the load completes.
   */
  private boolean check = true;

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setTitleShow(getResourcesString(R.string.personal_setting));
    // The label is built from the local app version name, which VersionUtil reads with this
    // activity as context.
    showVersion.setText("版本：" + VersionUtil.getLocalVersionName(PersonalSettingActivity.this));


    switchSign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Returning here stops the server state, once applied through setChecked, from being sent
        // back to the server as a new toggle request.
        if (check){
          return;
        }
        // "1" enables auto sign-in and "0" disables it, the same encoding the initial load
        // compares against.
        if (isChecked) {
          HttpMethod.getInstance().create(ApiService.class).autoSignIinCarrier("1").subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(PersonalSettingActivity.this))
              .subscribe(new BaseObserver<Object>(PersonalSettingActivity.this, "自动签到开启中..."){
                @Override
                public void onSuccess(BaseInfo<Object> baseInfo) {
                  ToastUtil.showToastMessage(PersonalSettingActivity.this, "自动签到开启成功");
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                  ToastUtil.showToastMessage(PersonalSettingActivity.this, errorMsg);
                }
              });
        } else {
          HttpMethod.getInstance().create(ApiService.class).autoSignIinCarrier("0").subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(PersonalSettingActivity.this))
              .subscribe(new BaseObserver<Object>(PersonalSettingActivity.this, "自动签到关闭中..."){
                @Override
                public void onSuccess(BaseInfo<Object> baseInfo) {
                  ToastUtil.showToastMessage(PersonalSettingActivity.this, "自动签到关闭成功");
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                  ToastUtil.showToastMessage(PersonalSettingActivity.this, errorMsg);
                }
              });
        }

      }
    });

    // Reads the current auto sign-in state; an empty string is passed as the observer's message,
    // unlike the toggle requests.
    HttpMethod.getInstance().create(ApiService.class).getAutoSignIinCarrier().subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(PersonalSettingActivity.this))
        .subscribe(new BaseObserver<AutoSignResponseVO>(PersonalSettingActivity.this, "") {
          @Override
          public void onSuccess(BaseInfo<AutoSignResponseVO> baseInfo) {
            // Only the exact string "1" turns the switch on; any other value, for example "0",
            // leaves it off.
            if (baseInfo.result.getAutoSignIin().equals("1")) {
              switchSign.setChecked(true);
            } else {
              switchSign.setChecked(false);
            }
            // check is cleared only after setChecked, because setChecked calls the listener at
            // once when the state changes, and the listener must still ignore that call.
            check = false;
          }

          @Override
          public void onFailure(int code, String errorMsg) {
            // Clearing check on failure too keeps the switch usable; it then starts from its
            // layout default instead of the server value.
            check = false;
            ToastUtil.showToastMessage(PersonalSettingActivity.this, errorMsg);
          }
        });
  }


  @Override
  protected void initListener() {
    super.initListener();
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.activity_personal_setting_lyUpdateTelephone:
        jumpActivity(UpdatePhoneActivity.class);
        break;
      case R.id.activity_personal_setting_lyUpdatePwd:
        jumpActivity(UpdatePwdActivity.class);
        break;
      case R.id.activity_personal_setting_lyUser:
        jumpActivity(AgreementActivity.class);
        break;
      case R.id.activity_personal_setting_lyPrivacy:
        jumpActivity(PrivacyActivity.class);
        break;
      case R.id.activity_personal_setting_lyAboutUs:
        jumpActivity(AboutUsActivity.class);
        break;
      case R.id.activity_personal_setting_lyContactCustomerService:
        // The dialog and its callback live on a shared singleton, so the callback is set right
        // after the dialog is created and replaces whatever callback a previous dialog left there.
        DialogMaterialUtil.getInstance().createContactCustomerDialog(PersonalSettingActivity.this, false, R.style.DialogStyle,
            getResources().getString(R.string.callCustomerPhone), getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
          @Override
          public void onPositiveClick(Object o) {
            // The dialog hands back the number to call as an Object; toString turns it into the
            // string passed to the dialer helper.
            String phoneNumber = o.toString();
            SystemUtil.callPhone(PersonalSettingActivity.this, phoneNumber);
          }

          @Override
          public void onPositiveClick() {
            //no thing
          }
        });
        break;

      case R.id.activity_personal_setting_tvExitLogin:
        DialogMaterialUtil.getInstance().createContactCustomerDialog(PersonalSettingActivity.this, false, R.style.DialogStyle,
            "是否退出登录", getResources().getString(R.string.CancelTv), getResources().getString(R.string.SureTv));
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
          @Override
          public void onPositiveClick(Object o) {
            HttpMethod.getInstance().create(ApiService.class).logout()
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.compose(PersonalSettingActivity.this)).
                subscribe(new BaseObserver<Object>(PersonalSettingActivity.this, "退出中...") {
                  @Override
                  public void onSuccess(BaseInfo<Object> baseInfo) {
                    // Every tracked activity is finished first; jumpActivity still works
                    // afterwards because finish() does not destroy this activity at once.
                    for (Activity activity : activityList) {
                      activity.finish();
                    }
                    // Stored values are overwritten with empty strings rather than removed, so
                    // later reads see "" for each of them. Logout also blanks the VIP value, which
                    // cancellation does not.
                    StorageUtil.saveUserType(PersonalSettingActivity.this, "");
                    StorageUtil.saveLoginToken(PersonalSettingActivity.this, "");
                    StorageUtil.saveUserId(PersonalSettingActivity.this, "");
                    StorageUtil.saveUserName(PersonalSettingActivity.this, "");
                    StorageUtil.saveCarrierId(PersonalSettingActivity.this, "");
                    StorageUtil.saveHeadPortrait(PersonalSettingActivity.this, "");
                    StorageUtil.saveCarrierPhone(PersonalSettingActivity.this, "");
                    StorageUtil.saveVIP(PersonalSettingActivity.this, "");

                    jumpActivity(LoginActivity.class);
                    EventBus.getDefault().post(new EventBusBean("exitApp"));
                  }

                  @Override
                  public void onFailure(int code, String errorMsg) {
                    ToastUtil.showToastMessage(PersonalSettingActivity.this, errorMsg);
                  }
                });
          }

          @Override
          public void onPositiveClick() {
            //no thing
          }
        });
        break;
      case R.id.activity_personal_setting_cancellation:
        // With no agreement text yet, the user is told and a new fetch starts; the user then has
        // to tap the row again once it has loaded.
        if (TextUtils.isEmpty(cancellationContent)) {
          ToastUtil.showToastMessage(this, "获取注销协议失败");
          getCancellationContent();
          return;
        }
        DialogMaterialUtil.getInstance().createCancellationDialog(PersonalSettingActivity.this, true, R.style.DialogStyle,
            cancellationContent);
        DialogMaterialUtil.getInstance().setOnPositiveClickCallBack(new DialogMaterialUtil.onPositiveClickCallBack() {
          @Override
          public void onPositiveClick(Object value) {
            // The dialog's positive value is cast to boolean: true moves on to the second
            // confirmation, false shows a prompt asking the user to select the cancellation
            // protocol.
            if ((boolean) value) {

              twoSure();
            } else {
              ToastUtil.showToastMessage(PersonalSettingActivity.this, getResourcesString(R.string.selectCancellationProtocol));
            }
          }

          @Override
          public void onPositiveClick() {
            //no thing
          }
        });
        break;
    }
  }

  /**
   * Second confirmation for account cancellation, built as a plain AlertDialog; only its positive
   * button sends the cancellation request.
   */
  private void twoSure() {
    AlertDialog dialog = new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher)
        .setTitle("提醒")
        .setMessage("注销后，将永久无法找回该账号的个人信息以及该账号产生的所有数据信息，您确定要注销吗？")
        .setPositiveButton(getResources().getString(R.string.SureTv), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The carrier id is read from storage at the moment of the click, before the success
            // handler blanks it.
            HttpMethod.getInstance().create(ApiService.class).cancellation(StorageUtil.getCarrierId(PersonalSettingActivity.this))
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(PersonalSettingActivity.this))
                .subscribe(new BaseObserver<Object>(PersonalSettingActivity.this, "注销中...") {
                  @Override
                  public void onSuccess(BaseInfo<Object> baseInfo) {
                    ToastUtil.showToastMessage(PersonalSettingActivity.this, "注销成功");

                    // Unlike logout, cancellation also blanks the saved phone and password
                    // entries, and it clears storage before finishing the tracked activities.
                    Utils.writeConfig2SharedPreferences(PersonalSettingActivity.this, "userPhone", "");
                    Utils.writeConfig2SharedPreferences(PersonalSettingActivity.this, "userPass", "");
                    StorageUtil.saveUserType(PersonalSettingActivity.this, "");
                    StorageUtil.saveLoginToken(PersonalSettingActivity.this, "");
                    StorageUtil.saveUserId(PersonalSettingActivity.this, "");
                    StorageUtil.saveUserName(PersonalSettingActivity.this, "");
                    StorageUtil.saveCarrierId(PersonalSettingActivity.this, "");
                    StorageUtil.saveHeadPortrait(PersonalSettingActivity.this, "");
                    StorageUtil.saveCarrierPhone(PersonalSettingActivity.this, "");

                    for (Activity activity : activityList) {
                      activity.finish();
                    }
                    jumpActivity(LoginActivity.class);
                    EventBus.getDefault().post(new EventBusBean("exitApp"));
                  }

                  @Override
                  public void onFailure(int code, String errorMsg) {
                    ToastUtil.showToastMessage(PersonalSettingActivity.this, errorMsg);
                  }
                });
          }
        }).setNegativeButton(getResources().getString(R.string.CancelTv), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        }).create();
    // AlertDialog.getButton returns null until the dialog has been shown, so the button colours
    // are set only after show().
    dialog.show();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.theme));
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_888888));
  }

  /**
   * Loads the agreement and stores its cancellation text. A null result leaves cancellationContent
   * unchanged, and a failure only shows a toast, so the cancellation row keeps asking for a reload
   * until a fetch succeeds.
   */
  private void getCancellationContent() {
    HttpMethod.getInstance().create(ApiService.class).getAgreement().subscribeOn(Schedulers.io())
        .compose(RxSchedulers.compose(PersonalSettingActivity.this))
        .subscribe(new BaseObserver<ProtocolResponseVO>(PersonalSettingActivity.this, "注销协议协议获取中...") {
          @Override
          public void onSuccess(BaseInfo<ProtocolResponseVO> baseInfo) {
            if (baseInfo.result == null) {
              return;
            }
            cancellationContent = baseInfo.result.getCancellationAgreement();
          }

          @Override
          public void onFailure(int code, String errorMsg) {
            ToastUtil.showToastMessage(PersonalSettingActivity.this, "注销协议协议获取失败");
          }
        });
  }
}
