/*
 * Screen that shows the privacy policy as a local HTML page. initView turns on the back button,
 * then initData sets the title and has the WebView load privacy.html from the app's assets folder.
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.webkit.WebView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;

/**
 * 隐私政策: shows the privacy policy page shipped with the app.
 */
public class PrivacyActivity extends BaseActivity {

    WebView mWebView;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("隐私政策");
        mWebView.loadUrl("file:///android_asset/privacy.html");
    }
}
