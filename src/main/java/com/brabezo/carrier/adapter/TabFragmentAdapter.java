/*
 * Feeds a pager a fixed list of fragments and titles by index, and builds a custom tab view that
 * shows one title.
 */
package com.brabezo.carrier.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brabezo.carrier.R;

import java.util.List;

/**
 * tab+fragment
 *
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private String[] mTitles;
    private Context mContext;

    public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm,Context context) {
        super(fm);
        mContext = context;
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so fragments needs at least that many entries, or
        // getItem throws at the higher positions.
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public View getTabView(int position) {
        // Inflating with a null root means the tab_item root's layout params are not applied until
        // the view is attached somewhere.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null);
        TextView tv = (TextView) v.findViewById(R.id.tvItem);
        tv.setText(mTitles[position]);
        return v;
    }
}
