/*
 * Shows the logged-in user's messages as a paged list, filtered by message type and by an
 * hour-precision time range. The list is shared with a MessageModel adapter. Pull-to-refresh, a
 * type pick and a completed time range each reset the page to 1 before fetching; load-more moves
 * to the next page. Every fetch goes through getMessageList. It builds a ZbnMessageBean request
 * from the current page, the type filter and the text of the picker's start and end fields. Its
 * success handler replaces the rows on page 1 and appends them on later pages. getMessageList
 * reads tvStartTime and tvEndTime, which are assigned only while initCustomTimePicker builds the
 * picker, so the picker must be built before the first fetch.
 */
package com.brabezo.carrier.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.MessageStatusBean;
import com.brabezo.carrier.bean.PageInfo;
import com.brabezo.carrier.bean.ZbnMessageBean;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.model.MessageModel;
import com.brabezo.carrier.model.MessageStatusModel;
import com.brabezo.carrier.ui.LoginActivity;
import com.brabezo.carrier.utils.MessageNumberUtil;
import com.brabezo.carrier.utils.MessageRequestUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;
import com.brabezo.carrier.view.PopupWindowForMessageStatus;
import com.brabezo.carrier.view.PopupWindowForMessageTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MessageCenterActivity<T> extends BaseActivity {

    @BindView(R.id.activity_message_center_swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.activity_message_center_recyclerView)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.activity_message_center_lyAll)
    LinearLayout lyAll;
    @BindView(R.id.activity_message_center_lyMessageTime)
    LinearLayout lyMessageTime;
    @BindView(R.id.activity_message_center_tvAll)
    TextView tvAll;
    @BindView(R.id.activity_message_center_tvMessageTime)
    TextView tvMessageTime;

    PopupWindowForMessageStatus popupWindowForMessageStatus;
    PopupWindowForMessageTime popupWindowForMessageTime;

    /**
     * Message type filter sent as msgType; null means every type, and the status popup maps its
     * "all" choice (statusType 0) to null.
     */
    private Integer statusTypeMessage = null;

    /**
     * Row list handed to MessageModel through setList, so the adapter renders this same instance;
     * every fetch result is wrapped into BaseItemBean entries here.
     */
    List<BaseItemBean> itemList;
    IModel iModel;
    IModel iModelMessageStatus;
    /**
     * One-based page number sent as pageNum; reset() puts it back to 1, load-more raises it, and a
     * failed later-page request lowers it again.
     */
    private int currentPageNumber;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow(getResourcesString(R.string.message_center));
        setRightVisible("全部清空");
        setRightTextColor(getResources().getColor(R.color.color_666666));

        // The list must exist before initRecyclerView passes it to the model; otherwise the
        // adapter and the fetch handler would not share rows.
        itemList = new ArrayList<>();
        //重置
        reset();
        // Builds the time picker, whose custom layout assigns tvStartTime and tvEndTime, the two
        // fields getMessageList reads.
        initCustomTimePicker();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        try {
            String className = MessageModel.class.getName();
            // Creates the model by reflection from its class name; the three catches only print
            // the failure, which would leave iModel null for the adapter calls below.
            iModel = (IModel) Class.forName(className).newInstance();
            // The model gets the list before init so the adapter it creates is bound to itemList.
            iModel.setList(itemList);
            iModel.init(MessageCenterActivity.this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recyclerView.setAdapter(iModel.getAdapter());
        recyclerView.useDefaultLoadMore();// 使用默认的加载更多的View。
        // The first argument tells the view the data is not empty, and the second says more pages
        // may follow, so scrolling to the end can trigger onLoadMore.
        recyclerView.loadMoreFinish(false, true);// 初始状态：还有更多数据。
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before fetching; onFailure undoes this step so the same page
                // is asked for again next time.
                currentPageNumber++;
                getMessageList();
            }
        });

        iModel.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object object, int position) {
                // The list holds BaseItemBean wrappers, so the message is taken from the wrapper's
                // object field at the clicked position.
                ZbnMessageBean bean = (ZbnMessageBean) itemList.get(position).object;
                Bundle bundle = new Bundle();
                bundle.putSerializable("ZbnMessageBean", bean);
                // Request code 1 is the code onActivityResult checks before it refreshes the list.
                jumpActivity(MessageCenterDetailActivity.class, bundle, 1);
                // Marks the row's message with status 1 in the shared list, so the next adapter
                // refresh (done in onActivityResult) draws it with that status.
                bean.msgStatus = 1;
            }
        });

        // With no login result, an empty LoginBean is stored, every activity in activityList is
        // finished and the login screen is opened.
        if (Global.getInstance().getLoginResult() == null) {
            LoginBean loginBean = new LoginBean();
            Global.getInstance().setLoginResult(loginBean);
            Global.getInstance().setSwitch(true);            //切换身份
            Global.getInstance().setGotDictionary(0);
            for (Activity activity : activityList) {
                activity.finish();
            }
            jumpActivity(LoginActivity.class);
            // Returning here skips the refresh listener setup, since this screen has just been
            // finished.
            return;
        } else {
            //数据刷新
            getMessageList();
        }

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_7876CF));
        swipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);
    }

    /**
     * Only the page number is reset; the rows are cleared later, when page 1's response arrives.
     */
    public void reset() {
        currentPageNumber = 1;
    }

    /**
     * swipeRefreshLayout 下拉刷新
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        /**
         * Called when a swipe gesture triggers a refresh.
         */
        @Override
        public void onRefresh() {
            //重置
            reset();
            // The old rows stay visible until the page-1 response clears and refills the list.
            getMessageList();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return from the detail screen (request code 1) that reports RESULT_OK refreshes
        // anything.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Passes the OK result on to whoever started this screen.
            setResult(RESULT_OK);
            // Redraws rows so a msgStatus changed in onItemClick shows up.
            iModel.getAdapter().notifyDataSetChanged();
            MessageNumberUtil.getInstance().messageNumber(MessageCenterActivity.this);
        }
    }

    @OnClick({R.id.activity_message_center_lyAll, R.id.activity_message_center_lyMessageTime, R.id.common_title_main_rightTv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_message_center_lyAll:
                if (v.getId() == R.id.activity_message_center_lyAll) {
                    try {
                        String className = MessageStatusModel.class.getName();
                        iModelMessageStatus = (IModel) Class.forName(className).newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    // The popup is created once and reused; the sure-click listener below is set
                    // again on every open.
                    if (popupWindowForMessageStatus == null) {
                        popupWindowForMessageStatus = new PopupWindowForMessageStatus(this, MessageStatusModel.class.getName());
                    }
                    popupWindowForMessageStatus.showPopupWindow(lyAll);
                    popupWindowForMessageStatus.setPopupWindowBtnClickListener(new PopupWindowForMessageStatus.onBtnClickCallBack() {

                        @Override
                        public void onSureClick(MessageStatusBean mbean) {
                            // A new type filter always starts from page 1, so the success handler
                            // clears the old rows.
                            reset();
                            switch (mbean.statusType) {
                                //全部消息
                                case 0:
                                    tvAll.setText(R.string.allMessage);
                                    break;
                                //系统消息
                                case 1:
                                    tvAll.setText(R.string.systemMessage);
                                    break;
                                //报价消息
                                case 2:
                                    tvAll.setText(R.string.quotedPriceMessage);
                                    break;
                                //运单消息
                                case 3:
                                    tvAll.setText(R.string.waybillMessage);
                                    break;
                            }

                            // Values 1 to 3 also get their own label above; any other non-zero
                            // value is still sent as the filter with the label unchanged.
                            if (mbean.statusType == 0) {
                                statusTypeMessage = null;
                            } else {
                                statusTypeMessage = mbean.statusType;
                            }

                            getMessageList();
                        }
                    });
                }
                break;
            case R.id.activity_message_center_lyMessageTime:
                // The picker is built in initData, so this null check only matters if this click
                // comes before that.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.common_title_main_rightTv:
                if (itemList != null && itemList.size() > 0) {
                    clearMessage();
                }
                break;
        }
    }

    private void clearMessage() {
    }

    /**
     * 获取消息列表
     */
    private void getMessageList() {
        // Both fields hold "yyyy-MM-dd HH" text from the picker, or are empty when no bound is
        // chosen.
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        // Appending ":00:00" turns "yyyy-MM-dd HH" into "yyyy-MM-dd HH:00:00"; an empty field is
        // sent as an empty string.
        if (!TextUtils.isEmpty(startTime) && startTime.length() > 0) {
            startTime = startTime + ":00:00";
        }
        if (!TextUtils.isEmpty(endTime) && endTime.length() > 0) {
            endTime = endTime + ":00:00";
        }
        // Requests carry the user id as msgTo, so no request is made without a login result.
        LoginBean loginResult = Global.getInstance().getLoginResult();
        if (loginResult == null) {
            return;
        }
        ZbnMessageBean bean = new ZbnMessageBean();
        bean.pageNum = currentPageNumber;
        // The success handler compares the page size against the literal 10 to decide whether more
        // pages exist, so the two values must change together.
        bean.pageSize = 10;
        bean.startTime = startTime;
        bean.endTime = endTime;
        bean.msgType = statusTypeMessage;
        bean.msgTo = loginResult.id;
        MessageRequestUtil.getInstance().getMessage(MessageCenterActivity.this, bean, "");
        // Each fetch sets a fresh callback on the MessageRequestUtil singleton; it reads
        // currentPageNumber when the response arrives, not when the request was sent.
        MessageRequestUtil.getInstance().setMessageRequestCallBackListener(new MessageRequestUtil.MessageRequestCallBackListener() {
            @Override
            public void onSuccess(BaseInfo<?> baseInfo) {
                if (baseInfo != null) {
                    if (baseInfo.data != null) {
                        if (baseInfo.data instanceof PageInfo) {
                            PageInfo pageInfo = (PageInfo) baseInfo.data;
                            ArrayList<ZbnMessageBean> modelList = pageInfo.list;
                            // Page 1 replaces the rows, which covers refresh, filter changes and a
                            // new time range; later pages append.
                            if (currentPageNumber == 1) {
                                itemList.clear();
                            }
                            // isEnd is true only when the page has no rows, so an empty first page
                            // lets the view show its empty state.
                            boolean isEnd = true;
                            if (pageInfo != null && pageInfo.list != null && pageInfo.list.size() > 0) {
                                isEnd = false;
                            }
                            if (modelList != null) {
                                // A short page means no further pages: 7 rows give
                                // loadMoreFinish(false, false), 10 rows give (false, true), and 0
                                // rows give (true, false).
                                if (modelList.size() < 10) {
                                    recyclerView.loadMoreFinish(isEnd, false);
                                } else {
                                    recyclerView.loadMoreFinish(isEnd, true);
                                }
                                for (ZbnMessageBean dto : modelList) {
                                    itemList.add(new BaseItemBean(dto));
                                }
                            }
                            iModel.getAdapter().notifyDataSetChanged();
                        }
                    }

                }
                // The refresh spinner stops on every success path, even when data is missing or is
                // not a PageInfo.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int code, String body) {
                ToastUtil.showToastMessage(MessageCenterActivity.this, body);
                // Page 1 is never lowered, so a failed refresh keeps the page at 1.
                if (currentPageNumber > 1) {
                    currentPageNumber--;
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    TimePickerView pvCustomTime;
    TextView tvStartTime, tvEndTime;
    /**
     * Selects which field the wheels write to: true for the start field, false for the end field;
     * the two header rows in the picker layout switch it.
     */
    boolean isStartTime = true;

    private void initCustomTimePicker() {

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Hour precision matches setType below, which shows only the year, month, day and
                // hour wheels.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
                String timeValue = format.format(new Date(date.getTime()));
                if (isStartTime) {
                    tvStartTime.setText(timeValue);
                } else {
                    tvEndTime.setText(timeValue);
                }
                // A range is applied only when both ends are set; with one end still empty the
                // text is kept but no fetch is made.
                if (StringUtils.isEmpty(tvStartTime.getText().toString()) || StringUtils.isEmpty(tvEndTime.getText().toString())) {
                    return;
                }
                //重置
                reset();
                // getSubString drops the leading "yyyy-", so the label reads "MM-dd HH ～ MM-dd
                // HH".
                tvMessageTime.setText(getSubString(tvStartTime.getText().toString()) + " ～ " + getSubString(tvEndTime.getText().toString()));

                getMessageList();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Scrolling a wheel writes the time into the active field at once, so a field
                // usually holds a value before the sure button is pressed.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");
                String timeValue = format.format(new Date(date.getTime()));
                if (isStartTime) {
                    tvStartTime.setText(timeValue);
                } else {
                    tvEndTime.setText(timeValue);
                }
            }
        }).setLayoutRes(R.layout.pop_message_titme, new CustomListener() {

            @Override
            public void customLayout(final View v) {
                LinearLayout lyStartTime = (LinearLayout) v.findViewById(R.id.pop_message_time_lyStartTime);
                LinearLayout lyEndTime = (LinearLayout) v.findViewById(R.id.pop_message_time_lyEndTime);
                LinearLayout lyDelectedIcon = (LinearLayout) v.findViewById(R.id.pop_message_time_lyDelectedIcon);

                tvStartTime = (TextView) v.findViewById(R.id.pop_message_time_tvStartTime);
                tvEndTime = (TextView) v.findViewById(R.id.pop_message_time_tvEndTime);

                final View startTimeLineView = (View) v.findViewById(R.id.pop_message_time_startTimeLineView);
                final View endTimeLineView = (View) v.findViewById(R.id.pop_message_time_endTimeLineView);

                TextView tvBottomSureBtn = (TextView) v.findViewById(R.id.pop_message_time_tvBottomSureBtn);
                TextView tvBottomCancleBtn = (TextView) v.findViewById(R.id.pop_message_time_tvBottomCancleBtn);

                // The delete icon clears only the active field and re-highlights it green, with
                // the other row grey.
                lyDelectedIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isStartTime) {
                            tvStartTime.setText("");

                            startTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_06C06F));
                            endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));

                            tvStartTime.setTextColor(getResources().getColor(R.color.color_06C06F));
                            tvStartTime.setHintTextColor(getResources().getColor(R.color.color_06C06F));

                            tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
                            tvEndTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                        } else {
                            tvEndTime.setText("");

                            endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_06C06F));
                            startTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));

                            tvStartTime.setTextColor(getResources().getColor(R.color.color_333333));
                            tvStartTime.setHintTextColor(getResources().getColor(R.color.color_333333));

                            tvEndTime.setTextColor(getResources().getColor(R.color.color_06C06F));
                            tvEndTime.setHintTextColor(getResources().getColor(R.color.color_06C06F));
                        }
                    }
                });

                // Switching rows only changes the target flag and colours; the wheels are not
                // moved to the field's current value.
                lyStartTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isStartTime = true;

                        startTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_06C06F));
                        endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));

                        tvStartTime.setTextColor(getResources().getColor(R.color.color_06C06F));
                        tvStartTime.setHintTextColor(getResources().getColor(R.color.color_06C06F));

                        tvEndTime.setTextColor(getResources().getColor(R.color.color_333333));
                        tvEndTime.setHintTextColor(getResources().getColor(R.color.color_333333));
                    }
                });
                lyEndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isStartTime = false;

                        endTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_06C06F));
                        startTimeLineView.setBackgroundColor(getResources().getColor(R.color.color_E6E6E6));

                        tvStartTime.setTextColor(getResources().getColor(R.color.color_333333));
                        tvStartTime.setHintTextColor(getResources().getColor(R.color.color_333333));

                        tvEndTime.setTextColor(getResources().getColor(R.color.color_06C06F));
                        tvEndTime.setHintTextColor(getResources().getColor(R.color.color_06C06F));
                    }
                });

                //确定
                tvBottomSureBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // With both fields cleared, the label goes back to its default and an
                        // unfiltered page 1 is fetched.
                        if (StringUtils.isEmpty(tvStartTime.getText().toString()) && StringUtils.isEmpty(tvEndTime.getText().toString())) {
                            tvMessageTime.setText(R.string.messageTime);
                            //重置
                            reset();
                            getMessageList();
                            pvCustomTime.dismiss();
                            return;
                        }
                        // The checks run from the active field, since returnData writes the wheel
                        // time into that field through onTimeSelect.
                        if (isStartTime) {
                            if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                    pvCustomTime.returnData();
                                    ToastUtil.showToastMessage(MessageCenterActivity.this, "请选择结束时间");
                                    return;
                                } else {
                                    // Here the end is already set, so returnData fills the start;
                                    // onTimeSelect then finds both ends filled and fetches, and
                                    // the picker closes.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                    return;
                                }
                            } else {
                                // The start is set but the end is missing, so the picker stays
                                // open and asks for an end time.
                                if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                    ToastUtil.showToastMessage(MessageCenterActivity.this, "请选择结束时间");
                                    return;
                                }
                            }
                        } else {
                            // Mirrors the start branch: an empty active end with a filled start
                            // gets the wheel time through returnData, then onTimeSelect fetches.
                            if (StringUtils.isEmpty(tvEndTime.getText().toString())) {
                                if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                    pvCustomTime.returnData();
                                    ToastUtil.showToastMessage(MessageCenterActivity.this, "请选择开始时间");
                                    return;
                                } else {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                    return;
                                }
                            } else {
                                if (StringUtils.isEmpty(tvStartTime.getText().toString())) {
                                    ToastUtil.showToastMessage(MessageCenterActivity.this, "请选择开始时间");
                                    return;
                                }
                            }
                        }

                        // Both ends are set; returnData calls onTimeSelect, which resets the page
                        // and fetches with the new range.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    }
                });

                //取消
                tvBottomCancleBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the picker; any text already written by scrolling
                        // stays in the fields and is sent by later fetches such as a
                        // pull-to-refresh.
                        pvCustomTime.dismiss();
                    }
                });
            }
        })

                .setSubmitColor(getResources().getColor(R.color.color_06C06F))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setTitleBgColor(getResources().getColor(R.color.color_F8F8F8))
                .setType(new boolean[]{true, true, true, true, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // The wheels start at the current time, so scrolling begins from the present hour.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        pvCustomTime.setDate(selectedDate);
    }

    /**
     * Strings of 8 or more characters lose their first five, the "yyyy-" part; shorter or empty
     * input is returned as it is.
     */
    private String getSubString(String source) {
        if (!TextUtils.isEmpty(source) && source.length() >= 8) {
            return source.substring(5, source.length());
        }
        return source;
    }

    /**
     * 将Date转化成文本时间
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
