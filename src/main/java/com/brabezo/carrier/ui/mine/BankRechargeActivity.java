/*
 * Hosts a WebView with JavaScript enabled, loading a recharge page whose address comes from the
 * intent extra "html". Links stay inside the WebView, except those with the upwrp scheme, which go
 * to the system as an ACTION_VIEW intent. The Back key walks the WebView history first and
 * finishes the activity when none is left. Four more intent extras are stored in fields that
 * concatParams turns into a URL-encoded query string.
 */
package com.brabezo.carrier.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;

import java.io.UnsupportedEncodingException;

public class BankRechargeActivity extends BaseActivity {
    WebView wb;

    private String myThirdSysID;
    private String myTxCode;
    private String myAuth;
    private String myData;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_ccb_recharge;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        setTitleShow("");
        wb.setWebViewClient(new WebViewController());
        wb.getSettings().setJavaScriptEnabled(true);
        wb.requestFocus();
        wb.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // A missing "html" extra gives null, which is passed to loadUrl unchanged.
        String html = getIntent().getStringExtra("html");
        myAuth = getIntent().getStringExtra("Auth");
        myThirdSysID = getIntent().getStringExtra("ThirdSysID");
        myData = getIntent().getStringExtra("Data");
        myTxCode = getIntent().getStringExtra("TxCode");
        wb.loadUrl(html);
    }

    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false for a null URL lets the WebView handle the navigation itself.
            if (url == null) return false;
            try {
                // upwrp links are opened by another app. If starting it throws, for example
                // because no app handles the scheme, returning false lets the WebView try the URL
                // itself.
                if (url.startsWith("upwrp://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            // Every other URL loads in this same WebView, and returning true tells it the
            // navigation has already been handled.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    /**
     * Each pair ends with '&', so the result carries a trailing separator:
     * ThirdSysID=a&TxCode=b&Data=c&Auth=d&. Values are UTF-8 URL-encoded, so a space becomes '+'.
     * A null field makes URLEncoder.encode throw NullPointerException, which the catch does not
     * cover.
     */
    private String concatParams() {
        StringBuilder data = new StringBuilder();
        //UTF-8 Url 编码
        try {
            data.append(String.format("%s=%s&","ThirdSysID", java.net.URLEncoder.encode(myThirdSysID, "UTF-8")));
            data.append(String.format("%s=%s&","TxCode", java.net.URLEncoder.encode(myTxCode, "UTF-8")));
            data.append(String.format("%s=%s&", "Data", java.net.URLEncoder.encode(myData, "UTF-8")));
            data.append(String.format("%s=%s&", "Auth", java.net.URLEncoder.encode(myAuth, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the history is empty, finish is called and the event still goes on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (wb.canGoBack()) {
                wb.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
