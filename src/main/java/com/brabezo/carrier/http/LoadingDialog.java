/*
 * Full-screen progress dialog built on DialogFragment. It inflates progress_layout, shows the
 * "showMsg" argument if present, and drops the title and the dimming behind it. In onResume it
 * gets a half-transparent white background sized to the window width and height.
 */
package com.brabezo.carrier.http;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.application.MainApplication;
import com.brabezo.carrier.utils.Utils;

public class LoadingDialog extends DialogFragment {

  private View rootView;
  private TextView show_msg_tv;//加载信息

  /**
   * A null bundle leaves no arguments, so the text stays as the layout sets it.
   */
  public static LoadingDialog newInstance(Bundle bundle) {
    LoadingDialog mLoadingDia = new LoadingDialog();
    if (bundle != null) {
      mLoadingDia.setArguments(bundle);
    }
    return mLoadingDia;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (getDialog() != null) {
      // Called before the view is returned so the window is built without a title bar.
      getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
      getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }
    rootView = inflater.inflate(R.layout.progress_layout, container, false);
    initView();
    return rootView;
  }

  private void initView() {
    show_msg_tv = (TextView) rootView.findViewById(R.id.show_msg_tv);
    if (getArguments() != null) {
      if (getArguments().containsKey("showMsg")) {
        show_msg_tv.setText(getArguments().getString("showMsg"));
      }
    }
  }

  /**
   * Works only after onCreateView has run; before that show_msg_tv is null and this throws.
   */
  public void setShowTxt(String txt) {
    show_msg_tv.setText(txt);
  }

  public void show(Context context) {
    // The context must be an Activity or the cast throws ClassCastException; the tag is empty.
    show(((Activity) context).getFragmentManager(), "");
  }

  @Override public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();

    // A dim amount of 0 removes the darkening behind the dialog.
    params.dimAmount = 0f;//此处可以设置dialog浅灰色背景
    window.setAttributes(params);
     }

  @Override public void onResume() {
    super.onResume();
    if (getDialog() != null) {
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80FFFFFF")));//半透明白色背景
      // The size is set only while the fragment is attached; the dimensions come from the
      // application context.
      if(getActivity()!=null){
        getDialog().getWindow().setLayout(Utils.getWindowWidth(MainApplication.getAppContext()),Utils.getWindowHeigh(MainApplication.getAppContext()));//铺满整个屏幕
      }

    }
  }
}
