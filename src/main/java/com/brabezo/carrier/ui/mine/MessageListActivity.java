/*
 * Hosts three message fragments in a swipeable tab layout and passes the title bar's right-hand
 * action to the page on screen. initView builds the fragments in the same order as mTitles, keeps
 * all of them alive and links the tabs to the pager. onClick turns the current page index into an
 * EventBus string aimed at that page's fragment. onItemDet, called back by any of the three
 * fragments, reloads the unread count.
 */
package com.brabezo.carrier.ui.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.TabFragmentAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.fragment.mine.MessageBreachFragment;
import com.brabezo.carrier.fragment.mine.MessageDealFragment;
import com.brabezo.carrier.fragment.mine.MessageSignFragment;
import com.brabezo.carrier.utils.MessageNumberUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：交易、违约、签收三类消息各一页（messageType 1、2、3）。
 * 右上角"全部清空"通过 EventBus 通知当前页的 fragment 清空该类消息（"ClearMessage" + 类型）。
 */
public class MessageListActivity extends BaseActivity implements MessageDealFragment.Listener,
        MessageBreachFragment.Listener, MessageSignFragment.Listener {

    @BindView(R.id.tlMessage)
    TabLayout tlMessage;
    @BindView(R.id.vpMessage)
    ViewPager vpMessage;

    /**
     * 页签标题，顺序与 messageType 1、2、3 一致
     */
    private String[] mTitles = {"交易消息", "违约消息", "签收消息"};

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        setTitleShow(getResourcesString(R.string.message_center));
        setRightVisible("全部清空");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MessageDealFragment());
        fragments.add(new MessageBreachFragment());
        fragments.add(new MessageSignFragment());
        tlMessage.setTabMode(TabLayout.MODE_FIXED);
        tlMessage.setTabGravity(TabLayout.GRAVITY_FILL);
        // A limit of 2 with three pages keeps every fragment alive whichever tab is shown, so
        // switching tabs never destroys and rebuilds a page.
        vpMessage.setOffscreenPageLimit(2);
        vpMessage.setAdapter(new TabFragmentAdapter(fragments, mTitles, getSupportFragmentManager(), getApplicationContext()));
        vpMessage.setCurrentItem(0);
        // Linked after the adapter is set, so the tabs take their labels from the adapter's page
        // titles built from mTitles.
        tlMessage.setupWithViewPager(vpMessage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right-hand title text starts a clear. The page index starts at 0 while message
        // types start at 1, so on the middle tab index 1 posts "ClearMessage2".
        if (v.getId() == R.id.common_title_main_rightTv) {
            //清空当前页签的消息
            EventBus.getDefault().post("ClearMessage" + (vpMessage.getCurrentItem() + 1));
        }
    }

    /**
     * 删除或清空消息后，重新获取未读消息数量
     */
    @Override
    public void onItemDet() {
        MessageNumberUtil.getInstance().messageNumber(this);
    }
}
