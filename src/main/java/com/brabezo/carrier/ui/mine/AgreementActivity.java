/*
 * Screen that shows the user agreement as a local HTML page. initView turns on the back button,
 * then initData sets the title and has the WebView load agreement.html from the app's assets
 * folder.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.webkit.WebView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;

/**
 * 用户协议: shows the agreement page shipped with the app.
 */
public class AgreementActivity extends BaseActivity {

    WebView mWebView;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("用户协议");
        mWebView.loadUrl("file:///android_asset/agreement.html");
    }
}
