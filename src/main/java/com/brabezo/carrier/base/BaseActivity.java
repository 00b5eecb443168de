/*
 * Base screen that puts each subclass layout under a shared title bar and gives subclasses
 * navigation, dialog, permission and activity-stack helpers. Every instance joins the static
 * activityList in onCreate and leaves it in onDestroy; removeActivity and allfinishActivity also
 * edit that list. Subclasses must supply getLayoutResource and may override the init hooks,
 * onClick and the timer callbacks.
 */
package com.brabezo.carrier.base;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.utils.CountDownTimerUtil;
import com.brabezo.carrier.utils.DialogMaterialUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有界面的基类
 * 布局 activity_base 里是标题栏(common_title_main) 加一个内容容器, 子类的 getLayoutResource() 放进容器;
 * 之后 ButterKnife 通过 子类名_ViewBinding 绑定控件, 再依次调用 initView / initData / initListener / initRecyclerView。
 */
public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener,
        CountDownTimerUtil.onTimerCallBackListener {

    /**
     * 打开中的界面, 供 removeActivity / allfinishActivity 使用
     */
    protected static List<Activity> activityList = new ArrayList<>();

    //读写存储权限请求码
    private static final int REQUEST_CODE_READ_AND_WRITE = 0x101;
    //定位权限请求码
    private static final int REQUEST_CODE_LOCATION = 0x102;

    //标题栏, 由 BaseActivity_ViewBinding 绑定
    View lyTitle;
    /**
     * These title bar fields stay null until ButterKnife.bind in onCreate fills them, so calling
     * the title bar setters before that throws a NullPointerException.
     */
    protected ImageView back_img;
    TextView title_tv;
    protected TextView right_tv;

    /**
     * Created on the first showPressDialog call and reused afterwards; null until then.
     */
    private ProgressDialog mProgressDialog;

    /**
     * 子类的内容布局
     */
    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each created instance is recorded here, and onDestroy removes it again, so the list
        // holds activities between those two calls.
        activityList.add(this);

        setContentView(R.layout.activity_base);
        FrameLayout container = findViewById(R.id.activity_base_container);
        // attachToRoot is true, so the subclass layout becomes a child of the container; this must
        // happen before bind, or the subclass views would not exist when they are looked up.
        LayoutInflater.from(this).inflate(getLayoutResource(), container, true);

        ButterKnife.bind(this);
        isSetStatusBar(true);

        // The hooks run after binding so they can use bound views; initData gets the same
        // savedInstanceState that onCreate received.
        initView();
        initData(savedInstanceState);
        initListener();
        initRecyclerView();
    }

    protected void initView() {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initRecyclerView() {
    }

    /**
     * 状态栏: 白底深色图标, 与标题栏一致
     */
    public void isSetStatusBar(boolean isSet) {
        // With false nothing changes; with true the colours apply only on API 23 (M) and later,
        // because the light status bar flag needs that level.
        if (!isSet) return;
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setStatusBarColor takes effect only with translucent status cleared and system bar
            // backgrounds enabled.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //****************************** 标题栏 ******************************

    /**
     * 显示标题
     */
    public void setTitleShow(String title) {
        title_tv.setText(title);
    }

    /**
     * 显示返回键, 点击关闭当前界面 (见 onClick)
     */
    public void setLeftBack() {
        back_img.setVisibility(View.VISIBLE);
    }

    /**
     * 显示右侧文字
     */
    public void setRightVisible(String text) {
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText(text);
    }

    public void setRightTextColor(int color) {
        right_tv.setTextColor(color);
    }

    /**
     * 隐藏整个标题栏
     */
    public void setToolBarInVisable() {
        lyTitle.setVisibility(View.GONE);
    }

    public void setToolBarVisable() {
        lyTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled here; clicks on the right text also arrive through the
        // binding but do nothing unless a subclass overrides this.
        if (v.getId() == R.id.common_title_main_backImg) {
            finish();
        }
    }

    //****************************** 跳转 ******************************

    public void jumpActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void jumpActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void jumpActivity(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void jumpActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到 cls 并关闭当前界面
     */
    public void skipActivity(Class<?> cls, Bundle bundle) {
        jumpActivity(cls, bundle);
        // Runs after the start request, so this screen closes as the new one opens; no result
        // comes back to it.
        finish();
    }

    //****************************** 界面栈 ******************************

    /**
     * 关闭并移除指定界面
     */
    public void removeActivity(Activity activity) {
        // Removing first keeps the list correct right away; the later remove in onDestroy then
        // finds nothing.
        activityList.remove(activity);
        activity.finish();
    }

    /**
     * 关闭所有界面
     */
    public void allfinishActivity() {
        // The copy is taken before clear so the loop still sees every activity; each finish later
        // leads to onDestroy, whose remove finds nothing in the emptied list.
        List<Activity> activities = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    //****************************** 工具 ******************************

    public String getResourcesString(int id) {
        return getResources().getString(id);
    }

    /**
     * 空值显示为空字符串
     */
    public String getStringByIsEmpty(String str) {
        // TextUtils.isEmpty treats null and "" alike, so both give ""; any other string, even " ",
        // comes back unchanged.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 显示加载框, 只创建一个, 之后只换提示文字
     */
    public void showPressDialog(String content) {
        // Repeated calls only change the message of the one dialog instead of stacking new ones;
        // setCancelable(true) lets the back key close it.
        if (mProgressDialog == null)
            mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setTitle("");
        mProgressDialog.setMessage(content);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * 关闭 DialogMaterialUtil 当前显示的对话框
     */
    public void dismissMaterialDialog() {
        DialogMaterialUtil.getInstance().dissDialog();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    //****************************** 权限 ******************************

    /**
     * 申请读写存储权限
     */
    public void getPermissionReadAndWrite() {
        requestIfNotGranted(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_READ_AND_WRITE);
    }

    /**
     * 申请定位权限
     */
    public void getPermissionLocation() {
        requestIfNotGranted(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION);
    }

    /**
     * Only permissions not yet granted are requested; if all are granted, no request is made and
     * no onRequestPermissionsResult call follows for this code.
     */
    private void requestIfNotGranted(String[] permissions, int requestCode) {
        List<String> needs = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needs.add(permission);
            }
        }
        if (!needs.isEmpty()) {
            ActivityCompat.requestPermissions(this, needs.toArray(new String[0]), requestCode);
        }
    }

    //****************************** 倒计时回调, 子类按需重写 ******************************

    @Override
    public void onTimerTick(long millisUntilFinished) {
    }

    @Override
    public void onTimerFinish() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window closes while the activity is still
        // alive.
        dismissProgressDialog();
        super.onDestroy();
        activityList.remove(this);
    }
}
