/*
 * Lists bank types read from the asset BankType.json and parsed with fastjson into SearchData
 * items. initView loads them into searchDataList and adapterList at once and refreshes the
 * adapter. Pull-to-refresh and load-more are turned off, and their hooks do nothing, so the list
 * stays as loaded.
 */
package com.brabezo.carrier.view;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.brabezo.carrier.ui.listsearch.ListSearchDialogFragment;
import com.brabezo.carrier.ui.listsearch.bean.SearchData;
import com.brabezo.carrier.utils.FileUtil;

import java.util.List;

/**
 * 银行类型 对话框 fragment
 */
public class BankTypeDialogFragment extends ListSearchDialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static ListSearchDialogFragment newInstance(CallBack callBack) {
        BankTypeDialogFragment fragment = new BankTypeDialogFragment();
        fragment.callBack = callBack;

        return fragment;
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setEnableRefresh(false);//隐藏下拉刷新
        smartRefreshLayout.setEnableLoadMore(false);//隐藏加载更多

        String bankTypeStr = FileUtil.readAssetsFile(context, "BankType.json");

        // The parsed items are added to both lists, appending to whatever they already hold.
        List<SearchData> bankTypeList = JSON.parseArray(bankTypeStr, SearchData.class);

        searchDataList.addAll(bankTypeList);
        adapterList.addAll(bankTypeList);

        listSearchAdapter.notifyDataSetChanged();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }
}
