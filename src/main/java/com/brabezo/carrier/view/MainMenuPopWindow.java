/*
 * A centered popup menu, sized from the display, whose two rows report type code 1 or 2 to a
 * registered callback and then close the popup; showPopupWindow toggles it open or shut.
 */
package com.brabezo.carrier.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brabezo.carrier.R;
import com.brabezo.carrier.bean.PhoneInfoBean;
import com.brabezo.carrier.utils.SystemUtil;

public class MainMenuPopWindow extends PopupWindow {

    private View popView;
    private PopWindowClickCallBack mCallBack;

    /**
     * Type codes passed to the callback: 1 for the album row, and 2 for the camera row.
     */
    private final int HEAD_ABLUME = 1;
    private final int HEAD_CAREAM = HEAD_ABLUME + 1;

    public MainMenuPopWindow(Activity context) {
        PhoneInfoBean phoneInfoBean = SystemUtil.getPhoneWidthAndHeight(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.main_menu, null);
        LinearLayout parentLayout = (LinearLayout) popView.findViewById(R.id.main_menu_parentLayout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
        // Size is taken from the display, e.g. 1080 by 1920 gives 864 by 768 pixels, with fixed
        // pixel margins; the params read from the inner layout are applied to the root view.
        lp.width = phoneInfoBean.getDisWidth() * 4 / 5;
        lp.height = phoneInfoBean.getDisHeight() * 2 / 5;
        lp.setMargins(30, 60, 30, 60);
        popView.setLayoutParams(lp);
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with the background drawable set below, let a
        // tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent_background));
        // An alpha of 230 out of 255 makes the background mostly opaque.
        getBackground().setAlpha(230);

        //初始化条目选择监听
        LinearLayout ablumLayout = (LinearLayout) popView.findViewById(R.id.main_menu_ablumLayout);
        ablumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType(HEAD_ABLUME);
            }
        });
        LinearLayout caremLayout = (LinearLayout) popView.findViewById(R.id.main_menu_caremaLayout);
        caremLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType(HEAD_CAREAM);
            }
        });
    }


    //显示PopWindow
    public void showPopupWindow(View view) {
        // Calling this while the popup is showing closes it instead, so one button can both open
        // and close it.
        if (!isShowing()) {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        } else {
            dismiss();
        }
    }

    //选择条目
    public void setType(int whichOne) {
        // The callback runs before dismissal; with no callback registered, a tap only closes the
        // popup.
        if (mCallBack != null) {
            mCallBack.getUserSeletedType(whichOne);
        }
        if (isShowing()) {
            dismiss();
        }
    }


    //设置点击按钮回调
    public void setPopWindowClickCallBack(PopWindowClickCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public interface PopWindowClickCallBack {
        public void getUserSeletedType(int type);
    }
}
