/*
 * Shows a paged, searchable list of loading addresses and returns the one the user taps to the
 * calling activity. Pull-to-refresh, the keyboard action and the search icon each reset to page 1
 * and reload, while scrolling to the end moves to the next page. Every path ends in getListData,
 * which sends a paged request and merges the reply into the shared list that the adapter displays.
 * The id extra from the launching intent decides which address shows as already selected, and
 * tapping an item puts it in the result and finishes.
 */
package com.brabezo.carrier.ui.source;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.SelectAddressAdapter;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.request.SelectAddressRequestVO;
import com.brabezo.carrier.bean.response.SelectAddressResponseVO;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity<T> extends BaseActivity implements SelectAddressAdapter.Listener {
    SwipeMenuRecyclerView swvMessage;
    SwipeRefreshLayout refreshLayout;
    TextView noData;
    EditText edtSearch;
    ImageView ivSearch;
    ImageView ivSearchBtn;
    /**
     * Current page, starting at 1; getListData reads it, and the refresh and load-more listeners
     * change it before calling.
     */
    private int pageNum;
    private int pageSize;

    /**
     * Id of the address chosen earlier, read from the intent; list items with an equal id are
     * flagged as selected.
     */
    private String id;
    /**
     * Accumulates all loaded pages; it is cleared and refilled in place, and then the adapter is
     * notified.
     */
    private List<SelectAddressResponseVO.ListBean> list = new ArrayList<>();
    private SelectAddressAdapter selectAdapter;

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            pageNum = 1;
            getListData(true);
        }
    };
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Incremented before the request; onFailure undoes it for a load-more so the same page
            // is tried again.
            pageNum++;
            getListData(false);
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        id = getIntent().getStringExtra("id");

        // Any editor action, whatever its actionId, hides the keyboard and reloads from page 1;
        // returning true consumes the action.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                Log.e("=======>", actionId + "/2");
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                pageNum = 1;
                getListData(true);
                return true;
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString())) {
                    ivSearchBtn.setVisibility(View.VISIBLE);
                    ivSearch.setVisibility(View.GONE);
                } else {
                    ivSearch.setVisibility(View.VISIBLE);
                    ivSearchBtn.setVisibility(View.GONE);
                }
            }
        });
        edtSearch.setHint("请输入地址搜索");

        swvMessage.setHasFixedSize(true);
        swvMessage.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divideritem_decoration_v));
        swvMessage.addItemDecoration(dividerItemDecoration);
        refreshLayout.setOnRefreshListener(mRefreshListener);
        // The adapter gets this activity's list and this activity as its item listener, which is
        // how onItemClick below is reached.
        selectAdapter = new SelectAddressAdapter(this, list, this);
        swvMessage.setAdapter(selectAdapter);
        swvMessage.useDefaultLoadMore();
        swvMessage.setLoadMoreListener(mLoadMoreListener);
        // Paging state must be set before the first load; each page asks for ten items.
        pageNum = 1;
        pageSize = 10;
        getListData(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTitleShow("选择装货点");
    }

    private void getListData(boolean isRefresh) {

        SelectAddressRequestVO request = new SelectAddressRequestVO();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        // The keyword is trimmed and sent only when something remains, so text made only of spaces
        // loads the unfiltered list.
        if (!TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
            request.setKeyword(edtSearch.getText().toString().trim());
        }


        HttpMethod.getInstance()
                .create(ApiService.class)
                .getLoadAddressPageList(request)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.compose(this))
                .subscribe(new BaseObserver<SelectAddressResponseVO>(this, "数据请求中...") {
                    @Override
                    public void onSuccess(BaseInfo<SelectAddressResponseVO> result) {
                        // A refresh drops the old pages before adding page 1, while a load-more
                        // keeps them and appends.
                        if (isRefresh) {
                            list.clear();
                        }

                        refreshLayout.setRefreshing(false);
                        boolean isEmpty;
                        if (result.result.getList() != null
                                && result.result.getList().size() > 0) {

                            List<SelectAddressResponseVO.ListBean> list2 = result.result.getList(); //查询后结果
                            list.addAll(list2);
                            if (list.size() == 0) {
                                isEmpty = true;
                            } else {
                                isEmpty = false;
                            }
                            // mark the previously chosen address as selected
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getId().equals(id)) {
                                    list.get(i).setSelect(true);
                                }
                            }


                        } else {
                            isEmpty = true;
                        }

                        selectAdapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                        // More pages remain while the loaded count is below the server total: with
                        // pageSize 10 and a total of 25, the second argument is true after pages 1
                        // and 2 (10 and 20 items) and false after page 3 (25 items).
                        if(list.size() < result.result.getTotal()){
                            swvMessage.loadMoreFinish(isEmpty, true);
                        }else{
                            swvMessage.loadMoreFinish(isEmpty, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        refreshLayout.setRefreshing(false);
                        // Only a load-more rolls back: if page 3 fails, pageNum returns to 2, so
                        // the next onLoadMore asks for page 3 again, and a refresh stays at 1.
                        if (!isRefresh) {
                            pageNum--;
                        }
                        swvMessage.loadMoreError(-1, msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the search icon is handled here; the check uses the untrimmed text, so spaces pass
        // it, but getListData then sends no keyword.
        if (v.getId() == R.id.fragment_waybill_ivSearchBtn) {//搜索

            if (!TextUtils.isEmpty(edtSearch.getText().toString())) {
                pageNum = 1;
                getListData(true);
            } else {
                ToastUtil.showToastMessage(SelectAddressActivity.this, "请输入查询地址名称");
            }
        }
    }


    @Override
    public void onItemClick(int position) {
        // The position indexes the same list the adapter shows; the chosen bean goes back under
        // the key SelectAddressResponseVO with RESULT_OK.
        SelectAddressResponseVO.ListBean listBean = list.get(position);
        Intent intent = new Intent();
        intent.putExtra("SelectAddressResponseVO", listBean);
        setResult(RESULT_OK, intent);
        this.finish();
    }

}
