/*
 * Screen that shows the installed app version. initView turns on the back button, then initData
 * sets the title and writes the version name with a "V" in front, so a version name of 2.3 shows
 * as "V2.3".
 */
package com.brabezo.carrier.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.utils.VersionUtil;

/**
 * 关于我们: shows the installed version.
 */
public class AboutUsActivity extends BaseActivity {

    TextView tvVersionName;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("关于我们");
        tvVersionName.setText("V" + VersionUtil.getLocalVersionName(this));
    }
}
