/*
 * Shows a popup with start-time and end-time fields and returns the two time strings through a
 * callback when confirm is pressed. bindEvent wires the buttons and fields once popupView has been
 * inflated. Tapping a field highlights that side in green, greys out the other side, and opens
 * pvCustomTime if it exists. initCustomTimePicker builds that date picker with year, month and day
 * wheels, starting at the current time.
 */
package com.brabezo.carrier.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brabezo.carrier.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

public class PopupWindowForMessageTime extends BasePopupWindow implements View.OnClickListener {

    /**
     * Inflated from pop_message_titme in onCreatePopupView. bindEvent looks up all buttons, text
     * fields and underline views from it.
     */
    private View popupView;
    Context mContext;

    TextView tvStartTime,tvEndTime;
    View startTimeLineView,endTimeLineView;

    /**
     * Passed unchanged to onSureClick, so they may still be null when confirm is pressed.
     */
    String startTimeStr,endTimeStr;
    /**
     * Stays null until initCustomTimePicker runs; the field handlers check for null before showing
     * it.
     */
    TimePickerView pvCustomTime;

    public PopupWindowForMessageTime(Context context, int with, int height) {
        super(context, with, height);
        bindEvent();
    }

    public PopupWindowForMessageTime(Context context) {
        super(context);
        bindEvent();
    }


    @Override
    protected Animation initShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    protected Animation initExitAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View onCreatePopupView() {
        popupView =  LayoutInflater.from(getContext()).inflate(R.layout.pop_message_titme, null);
        mContext = getContext();
        return popupView;
    }


    @Override
    public View initAnimaView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    /**
     * Does nothing when popupView is null, which leaves every view field below unset.
     */
    private void bindEvent() {

        if(popupView != null){
            popupView.findViewById(R.id.pop_message_time_tvBottomCancleBtn).setOnClickListener(this);
            popupView.findViewById(R.id.pop_message_time_tvBottomSureBtn).setOnClickListener(this);
            startTimeLineView = popupView.findViewById(R.id.pop_message_time_startTimeLineView);
            endTimeLineView = popupView.findViewById(R.id.pop_message_time_endTimeLineView);
            tvStartTime = (TextView) popupView.findViewById(R.id.pop_message_time_tvStartTime);
            tvEndTime = (TextView) popupView.findViewById(R.id.pop_message_time_tvEndTime);

            tvStartTime.setOnClickListener(this);
            tvEndTime.setOnClickListener(this);

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pop_message_time_tvBottomCancleBtn:
                dismiss();
                break;
            // This handler dismisses before invoking the callback, while the other two popups call
            // back first.
            case R.id.pop_message_time_tvBottomSureBtn:
                dismiss();
                if(callBack != null){
                    callBack.onSureClick(startTimeStr,endTimeStr);
                }
                break;
            case R.id.pop_message_time_tvStartTime://开始时间
                // The tapped start field and its underline turn color_06C06F. The end field gets
                // the neutral text and line colors, so only one side looks active.
                startTimeLineView.setBackgroundColor(getContext().getResources().getColor(R.color.color_06C06F));
                endTimeLineView.setBackgroundColor(getContext().getResources().getColor(R.color.color_E6E6E6));
                tvStartTime.setTextColor(getContext().getResources().getColor(R.color.color_06C06F));
                tvEndTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                if (pvCustomTime!=null)
                    pvCustomTime.show();
                break;
            case R.id.pop_message_time_tvEndTime://结束时间
                // This mirrors the start case: the end side is highlighted and the start side
                // reset.
                endTimeLineView.setBackgroundColor(getContext().getResources().getColor(R.color.color_06C06F));
                startTimeLineView.setBackgroundColor(getContext().getResources().getColor(R.color.color_E6E6E6));
                tvStartTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                tvEndTime.setTextColor(getContext().getResources().getColor(R.color.color_06C06F));
                if (pvCustomTime!=null)
                    pvCustomTime.show();
                break;

        }

    }


    /**
     * Registered through setPopupWindowBtnClickListener. When it is null, confirm only closes the
     * popup.
     */
    onBtnClickCallBack callBack;

    public interface onBtnClickCallBack {
        void onSureClick(String startTime,String endTime);
    }

    public void setPopupWindowBtnClickListener(onBtnClickCallBack callBack){
        this.callBack = callBack;
    }

    //TODO 时间选择器
    private void initCustomTimePicker() {
        // Builds a date picker whose selection listener formats the chosen date as year-month-day
        // plus a 24-hour hour. The result is kept only in a local variable.
        pvCustomTime  = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH");
                String selectTime = sdf2.format(new Date(date.getTime()));
            }
        })
                .setLayoutRes(R.layout.pop_message_titme, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.pop_message_time_tvBottomSureBtn);
                        TextView ivCancel = (TextView) v.findViewById(R.id.pop_message_time_tvBottomCancleBtn);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker deliver the current wheel value to
                                // the OnTimeSelectListener above; dismiss then closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setSubmitColor(getContext().getResources().getColor(R.color.color_06C06F))
                .setCancelColor(getContext().getResources().getColor(R.color.color_999999))
                .setTitleBgColor(getContext().getResources().getColor(R.color.color_F8F8F8))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","","","")
                .isCenterLabel(false)
                .build();

        // The picker opens on the current date because the Calendar is taken at build time.
        Calendar calendar = Calendar.getInstance();
        pvCustomTime.setDate(calendar);
    }


}
