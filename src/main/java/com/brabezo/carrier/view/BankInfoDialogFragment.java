/*
 * Shows a searchable list of bank cards filtered by the current bank type and region, with
 * pull-to-refresh, load-more and the Reset control turned off. newInstance stores the callback and
 * both filters. refreshData queries BankCardEntityService, wraps each entity in a BankCardSQLDTO,
 * refills searchDataList and adapterList, then notifies the adapter. refreshList re-runs that
 * query only when either filter has changed.
 */
package com.brabezo.carrier.view;

import android.os.Bundle;
import android.view.View;

import com.brabezo.carrier.database.BankCardEntityService;
import com.brabezo.carrier.database.entity.BankCardEntity;
import com.brabezo.carrier.dto.BankCardSQLDTO;
import com.brabezo.carrier.ui.listsearch.ListSearchDialogFragment;

import java.util.List;

/**
 * 银行信息 对话框 fragment
 */
public class BankInfoDialogFragment extends ListSearchDialogFragment {
    /**
     * Filters passed to every query; refreshList replaces them.
     */
    private String bankType, bankRegion;//当前选择的银行类型、银行区域
    private BankCardEntityService bankCardEntityService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static BankInfoDialogFragment newInstance(String bankType, String bankRegion, CallBack callBack) {
        BankInfoDialogFragment fragment = new BankInfoDialogFragment();
        fragment.callBack = callBack;
        fragment.bankType = bankType;
        fragment.bankRegion = bankRegion;

        return fragment;
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setEnableRefresh(false);//隐藏下拉刷新
        smartRefreshLayout.setEnableLoadMore(false);//隐藏加载更多
        tvReset.setVisibility(View.GONE);//隐藏底部Reset控件
    }

    @Override
    protected void refreshData() {
        // The service is created on the first refresh and reused by every later one.
        if (bankCardEntityService == null) {
            bankCardEntityService = new BankCardEntityService();
        }

        List<BankCardEntity> bankCardEntityList = bankCardEntityService.query(bankType, bankRegion);

        // Both lists are cleared first so a repeat query replaces the rows instead of appending; a
        // null result leaves the list empty.
        searchDataList.clear();
        adapterList.clear();
        if (bankCardEntityList != null) {
            BankCardSQLDTO searchData;
            for (BankCardEntity entity : bankCardEntityList) {
                searchData = new BankCardSQLDTO(entity);

                // The same DTO instance goes into both lists.
                searchDataList.add(searchData);
                adapterList.add(searchData);
            }
        }

        listSearchAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新数据列表
     *
     * @param bankType   银行类型
     * @param bankRegion 银行区域
     */
    public void refreshList(String bankType, String bankRegion) {
        // The new arguments must be non-null because equals is called on them, while the stored
        // values may be null; for example a stored null type makes !bankType.equals(null) true, so
        // the list refreshes.
        if (!bankType.equals(this.bankType) || !bankRegion.equals(this.bankRegion)) {
            this.bankType = bankType;
            this.bankRegion = bankRegion;

            refreshData();
        }
    }

    @Override
    protected void loadMoreData() {

    }
}
