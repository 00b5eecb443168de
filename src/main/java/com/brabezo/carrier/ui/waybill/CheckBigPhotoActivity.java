/*
 * Shows the photos passed in the "image" intent extra in a swiping pager, with a "current/total"
 * counter kept in step as the page changes. initView reads the list, installs an adapter that
 * inflates one zoom_image_layout page per item and loads its file path through GlideUtil, and
 * registers the activity as the page listener. If the extra is absent it returns before setting
 * the title, the adapter or the counter.
 */
package com.brabezo.carrier.ui.waybill;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabezo.carrier.R;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.WaybillChildBean;
import com.brabezo.carrier.utils.GlideUtil;

import java.util.ArrayList;

public class CheckBigPhotoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    ViewPager viewPager;
    TextView pageText;
    private ArrayList<WaybillChildBean> images = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        // Binding fills viewPager and pageText, so it must come before any use of them below.
        ButterKnife.bind(this);

        if (getIntent().getSerializableExtra("image") == null) {
            return;
        }
        // Unchecked cast: an extra of any type other than ArrayList throws ClassCastException
        // here.
        images = (ArrayList<WaybillChildBean>) getIntent().getSerializableExtra("image");
        setLeftBack();
        setTitleShow("回单");
        ViewPagerAdapter adapter = new ViewPagerAdapter(this,images);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);  //默认显示第一页
        viewPager.setOnPageChangeListener(this);
        viewPager.setEnabled(false); //设置页面不可点击
        // The counter starts at page one, so 4 images show "1/4" and an empty list shows "1/0".
        pageText.setText("1/" +images.size());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_check_big_photo;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Addition runs left to right before the string join, so position 2 of 5 shows "3/5"
        // rather than "21/5".
        pageText.setText(position+1 + "/" + images.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }



    /**
     * Inner class, so it can reach CheckBigPhotoActivity.this; it reads the same list object that
     * images holds.
     */
    class  ViewPagerAdapter extends PagerAdapter {

        private Context context;
        ArrayList<WaybillChildBean> list;
        //构造方法，参数是页面数据
        public ViewPagerAdapter(Context context,ArrayList<WaybillChildBean> list) {

            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        //滑动切换的时候销毁当前的组件
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the page view returned by instantiateItem, so removing it drops
            // that page.
            container.removeView((View) object);

        }
        //这个方法用来实例化页卡
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates with no parent, so the page is attached only by the explicit addView below.
            View itemView = LayoutInflater.from(CheckBigPhotoActivity.this).inflate(R.layout.zoom_image_layout, null);
            ImageView imageView = (ImageView)itemView.findViewById(R.id.zoom_image_view);
            GlideUtil.loadImageView(context, list.get(position).getFilePath() , imageView);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages match by identity, because instantiateItem returns the page view itself as its
            // key.
            return arg0 == arg1;
        }
    }
}
