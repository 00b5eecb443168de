/*
 * Base for home-tab fragments that supplies an empty onClick and helpers that start screens
 * through a given Activity. Each jumpActivity builds the Intent on that activity, and a null
 * bundle adds no extras.
 */
package com.brabezo.carrier.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 首页各个 tab 的 fragment 基类
 * 跳转用传入的 Activity 启动, 带请求码时结果回到该 Activity 的 onActivityResult(MainActivity 再分发给各 fragment)。
 */
public class ViewPagerFragment extends RxFragment implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

    public String getResourcesString(int id) {
        // getResources needs the fragment attached, so this throws when called before attach or
        // after detach.
        return getResources().getString(id);
    }

    public void jumpActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public void jumpActivity(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public void jumpActivity(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
