/*
 * Shows the wallet refund records in three swipeable tabs, one per refund state, each backed by
 * its own fragment. onCreate binds the views and then calls initView. initView builds the
 * fragments and the adapter, connects the TabLayout to the ViewPager and gives each tab a custom
 * view. It then styles the first tab as selected by hand. After that, the three tab listener
 * callbacks restyle tabs as they change: theme colour, 16sp and a visible underline when selected,
 * 14sp with the underline hidden otherwise.
 */
package com.brabezo.carrier.ui.mine;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.TabFragmentAdapter;
import com.brabezo.carrier.fragment.mine.WalletReturnEndFragment;
import com.brabezo.carrier.fragment.mine.WalletReturnIngFragment;
import com.brabezo.carrier.fragment.mine.WalletReturnNotFragment;

import java.util.ArrayList;
import java.util.List;

public class WalletReturnActivity extends RxAppCompatActivity  implements TabLayout.OnTabSelectedListener{
    @BindView(R.id.common_title_main_backImg)
    ImageView commonTitleMainBackImg;
    @BindView(R.id.common_title_main_titleName)
    TextView commonTitleMainTitleName;
    @BindView(R.id.common_title_main_rightTv)
    TextView commonTitleMainRightTv;
    @BindView(R.id.tlSources)
    TabLayout tlSources;
    @BindView(R.id.vpSources)
    ViewPager vpSources;
    private List<Fragment> mFragments;
    private TabFragmentAdapter mTabFragmentAdapter;
    /**
     * These titles must stay in the same order as the fragments added in initView, because the
     * adapter receives both and pairs them by index.
     */
    private String[] mTitles = {"未申请", "申请中", "已完成"};
    /**
     * Holds the index of the tab most recently reselected; it is written only in onTabReselected.
     */
    private int position;
    /**
     * These are the info text views inside the custom tab views, for tabs 0, 1 and 2. initView
     * sets them, and onTabReselected sets the one for its tab again.
     */
    private TextView tvInfor,tvInfor1,tvInfor2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_wallet_return);
        // The views must be bound before initView, because initView uses tlSources and vpSources
        // straight away.
        ButterKnife.bind(this);
        commonTitleMainTitleName.setText("退款");
        initView();

    }


    private void initView() {
        tlSources.setTabMode(TabLayout.MODE_FIXED);
        tlSources.setTabGravity(TabLayout.GRAVITY_FILL);

        // 初始化fragment
        mFragments = new ArrayList<Fragment>();
        Fragment fragment_daichuche = new WalletReturnNotFragment();
        Bundle bundle_daichuche = new Bundle();
        // Only the first fragment gets an arguments bundle, and that bundle is empty.
        fragment_daichuche.setArguments(bundle_daichuche);
        mFragments.add(fragment_daichuche);
        Fragment fragment_chuchezhong = new WalletReturnIngFragment();
        mFragments.add(fragment_chuchezhong);
        Fragment fragment_yiwancheng = new WalletReturnEndFragment();
        mFragments.add(fragment_yiwancheng);
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, mTitles, getSupportFragmentManager(),  getApplicationContext());
        // With a limit of 2, the pages on each side of the current one are kept, which covers all
        // three pages from any position. No fragment's view is destroyed while swiping.
        vpSources.setOffscreenPageLimit(2);  //设置页面缓存最大范围
        vpSources.setAdapter(mTabFragmentAdapter);
        vpSources.setCurrentItem(0);
        // setupWithViewPager creates one tab per adapter page and selects page 0. This listener is
        // added afterwards, so that first selection never reaches onTabSelected.
        tlSources.setupWithViewPager(vpSources);
        tlSources.addOnTabSelectedListener(this);


        //设置TabView

        for (int i = 0; i < tlSources.getTabCount(); i++) {
            TabLayout.Tab tab = tlSources.getTabAt(i);
            if (tab != null) {
                // The custom views must be in place before the highlight code below, which reads
                // them through getCustomView().
                tab.setCustomView(mTabFragmentAdapter.getTabView(i));
            }
        }

        //  高亮
        View viewOne = tlSources.getTabAt(0).getCustomView();
        TextView mTv_daichuche = (TextView) viewOne.findViewById(R.id.tvItem);
         tvInfor = (TextView) viewOne.findViewById(R.id.tvInfor);
        mTv_daichuche.setTextColor(getResources().getColor(R.color.theme));
        mTv_daichuche.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView mTv_line = (TextView) viewOne.findViewById(R.id.vLine);
        mTv_line.setVisibility(View.VISIBLE);
        View viewTwo = tlSources.getTabAt(1).getCustomView();
        TextView mTv_jieshouzhong = (TextView) viewTwo.findViewById(R.id.tvItem);
        tvInfor1 = (TextView) viewTwo.findViewById(R.id.tvInfor);
        mTv_jieshouzhong.setTextColor(getResources().getColor(R.color.color_333333));
        mTv_jieshouzhong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView mTv_Two_line = (TextView) viewTwo.findViewById(R.id.vLine);
        mTv_Two_line.setVisibility(View.GONE);

        View viewThree = tlSources.getTabAt(2).getCustomView();
        TextView mTv_yiquxiao = (TextView) viewThree.findViewById(R.id.tvItem);
        tvInfor2 = (TextView) viewThree.findViewById(R.id.tvInfor);
        mTv_yiquxiao.setTextColor(getResources().getColor(R.color.color_333333));
        mTv_yiquxiao.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView mTv_Three_line = (TextView) viewThree.findViewById(R.id.vLine);
        mTv_Three_line.setVisibility(View.GONE);


    }

    @OnClick(R.id.common_title_main_backImg)
    public void onClick() {
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //显示高亮
        View view = tab.getCustomView();
        TextView mTextView = (TextView) view.findViewById(R.id.tvItem);
        mTextView.setTextColor(getResources().getColor(R.color.theme));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
       TextView LineView = (TextView) view.findViewById(R.id.vLine);
        LineView.setVisibility(View.VISIBLE);
        TextView mInforView = (TextView) view.findViewById(R.id.tvInfor);
        // Selecting a tab hides its info text, and neither onTabUnselected nor onTabReselected
        // makes it visible again.
        mInforView.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //取消高亮显示
        View view = tab.getCustomView();
        TextView mTextView = (TextView) view.findViewById(R.id.tvItem);
        mTextView.setTextColor(Color.BLACK);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView LineView = (TextView) view.findViewById(R.id.vLine);
        LineView.setVisibility(View.GONE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        position = tab.getPosition();
        // This repeats the selected style on the reselected tab and fetches its info view again. A
        // position outside 0 to 2 matches no case and changes nothing.
        switch (position) {
            case 0:
                //显示高亮
                TextView mTextView = (TextView) view.findViewById(R.id.tvItem);
                tvInfor = (TextView) view.findViewById(R.id.tvInfor);
                mTextView.setTextColor(getResources().getColor(R.color.theme));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                TextView LineView = (TextView) view.findViewById(R.id.vLine);
                LineView.setVisibility(View.VISIBLE);

                break;
            case 1:
                //显示高亮
                TextView mTwoTextView = (TextView) view.findViewById(R.id.tvItem);
                tvInfor1 = (TextView) view.findViewById(R.id.tvInfor);
                mTwoTextView.setTextColor(getResources().getColor(R.color.theme));
                mTwoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                TextView mTwoLineView = (TextView) view.findViewById(R.id.vLine);
                mTwoLineView.setVisibility(View.VISIBLE);
                break;
            case 2:
                //显示高亮
                TextView mThreeTextView = (TextView) view.findViewById(R.id.tvItem);
                tvInfor2 = (TextView) view.findViewById(R.id.tvInfor);
                mThreeTextView.setTextColor(getResources().getColor(R.color.theme));
                mThreeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                TextView mThreeLineView = (TextView) view.findViewById(R.id.vLine);
                mThreeLineView.setVisibility(View.VISIBLE);

                break;
        }
    }
}
