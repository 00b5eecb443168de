/*
 * Shows the activity_splash layout with the toolbar hidden; the other hooks only defer to
 * BaseActivity.
 */
package com.brabezo.carrier.ui;

import android.os.Bundle;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hiding the toolbar is the only behaviour this screen adds beyond the base class.
        setToolBarInVisable();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
    }
}
