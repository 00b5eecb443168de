/*
 * Lists enterprises returned by the not-yet-followed query for the text in the search box, and
 * lets the user follow one of them. initData registers for EventBus, creates itemSearchList and
 * runs the first load, and initRecyclerView attaches a FocusConsignorModel adapter to that list.
 * selectZbnConsignor clears the list, fetches on an IO thread and refills it in server order, so
 * row positions match list indices. When an EventBusBean with an Integer arrives, that index
 * selects the row passed to addFollowShipper, which posts a follow request and closes the screen
 * on success. The cancel button reloads with the current text.
 */
package com.brabezo.carrier.ui.source;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabezo.carrier.R;
import com.brabezo.carrier.adapter.CommonAdapter;
import com.brabezo.carrier.adapter.ViewHolder;
import com.brabezo.carrier.base.BaseActivity;
import com.brabezo.carrier.bean.BaseInfo;
import com.brabezo.carrier.bean.BaseItemBean;
import com.brabezo.carrier.bean.EventBusBean;
import com.brabezo.carrier.bean.LoginBean;
import com.brabezo.carrier.bean.request.InsertEnterprisesRequestVO;
import com.brabezo.carrier.bean.response.AllEnterprisesResponseVO;
import com.brabezo.carrier.dto.AllEnterprisesDTO;
import com.brabezo.carrier.global.Global;
import com.brabezo.carrier.http.ApiService;
import com.brabezo.carrier.http.BaseObserver;
import com.brabezo.carrier.http.HttpMethod;
import com.brabezo.carrier.http.RxSchedulers;
import com.brabezo.carrier.model.FocusConsignorModel;
import com.brabezo.carrier.model.IModel;
import com.brabezo.carrier.utils.RecyclerViewUtil;
import com.brabezo.carrier.utils.StringUtils;
import com.brabezo.carrier.utils.SystemUtil;
import com.brabezo.carrier.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchConsignorActivity<T> extends BaseActivity{
    @BindView(R.id.activity_search_consignor_ivDeleted)
    ImageView ivDeleted;
    @BindView(R.id.activity_search_consignor_tvCancelBtn)
    TextView tvCancelBtn;
    @BindView(R.id.activity_search_consignor_edtSearch)
    EditText edtSearch;
    @BindView(R.id.activity_search_consignor_lyRecommendedShipper)
    LinearLayout lyRecommendedShipper;
    @BindView(R.id.activity_search_consignor_recommendedShipperRecyclerView)
    RecyclerView recommendedShipperRecyclerView;
    @BindView(R.id.activity_search_consignor_searchRecyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.activity_search_consignor_tvSearchNoData)
    TextView tvSearchNoData;

    /**
     * Filled by selectZbnConsignor and handed to the model in initRecyclerViewData; the adapter is
     * notified after each change.
     */
    List<BaseItemBean> itemSearchList;
    IModel iModelItemSearch;

    LoginBean loginBean;
    String queryParams = "";
    public String shipperId;
    public String shipperType;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search_consignor;
    }

    @Override
    protected void initView() {
        super.initView();
        setLeftBack();
        setTitleShow("添加货源企业");
        // Sets the search box hint and its text size of 12.
        StringUtils.setEditTextSize(edtSearch, "请输入企业简称", 12, true);

        // The watcher reacts to no typing, so a query runs only when selectZbnConsignor is called
        // and it reads the box at that moment.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach onEventMainThread only
        // while the activity exists.
        EventBus.getDefault().register(this);
        // The list must exist before the first load, which clears it and then fills it.
        itemSearchList = new ArrayList<>();
        loginBean = Global.getInstance().getLoginResult();
        // The first load sends the box's trimmed text, which is empty at start.
        selectZbnConsignor();
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        initRecyclerViewData();
    }

    private void initRecyclerViewData() {
        try {
            // The model is created by class name; if any of the three exceptions occurs, the stack
            // trace is printed and execution continues with iModelItemSearch unset.
            iModelItemSearch = (IModel) Class.forName(FocusConsignorModel.class.getName()).newInstance();
            iModelItemSearch.setList(itemSearchList);
            iModelItemSearch.init(this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        RecyclerViewUtil.initLinearLayoutVERTICAL(this, searchRecyclerView);
        // Setting fixed size tells the RecyclerView that item changes do not alter its own size.
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setAdapter(iModelItemSearch.getAdapter());

        // Row clicks do nothing here; follow requests reach onEventMainThread as events instead.
        iModelItemSearch.getAdapter().setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder view, Object item, int position) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean object) {
        // Only an Integer payload is used, as an index into itemSearchList; for example, 2 picks
        // the third row, and its stored object is cast to AllEnterprisesDTO.
        if (object.object instanceof Integer) {
            addFollowShipper((AllEnterprisesDTO) itemSearchList.get((Integer) object.object).object);
        }
    }

    @Override
    @OnClick({R.id.activity_search_consignor_ivDeleted, R.id.activity_search_consignor_tvCancelBtn})
    public void onClick(View view) {
        // The base class handles the click first, then the switch acts on this screen's two ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.activity_search_consignor_ivDeleted:
                // Clearing the box does not reload the list; the old results stay until the next
                // query.
                edtSearch.setText("");
                break;
            case R.id.activity_search_consignor_tvCancelBtn:
                // Cancel reruns the query with the current text and then hides the keyboard.
                selectZbnConsignor();
                SystemUtil.hideSoftInput(this, edtSearch);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取所有没有关注的企业
     */
    private void selectZbnConsignor() {
        // The list is emptied at once and the adapter is notified, so no stale rows stay on screen
        // while the request is pending or after it fails.
        itemSearchList.clear();
        // The model or its adapter may not exist yet when this runs, for example if model creation
        // failed, so the early refresh is skipped in that case.
        if (iModelItemSearch != null && iModelItemSearch.getAdapter() != null) {
            iModelItemSearch.getAdapter().notifyDataSetChanged();
        }
        // The trimmed box text is sent, so "  abc " is queried as "abc", and the call is
        // subscribed on an IO thread.
        HttpMethod.getInstance().create(ApiService.class)
                .getNotEnterprisesList(edtSearch.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<AllEnterprisesResponseVO>>>compose(SearchConsignorActivity.this))
                .subscribe(new BaseObserver<List<AllEnterprisesResponseVO>>(SearchConsignorActivity.this, "获取信息中...") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllEnterprisesResponseVO>> baseInfo) {
                        // A null result leaves the list empty from the earlier clear, and the
                        // adapter is still notified.
                        List<AllEnterprisesResponseVO> result = baseInfo.result;
                        if (result != null) {
                            for (int i = 0; i < result.size(); i++) {
                                // Each response is wrapped in a DTO and a BaseItemBean in server
                                // order, so event indices line up with these rows.
                                AllEnterprisesDTO allEnterprisesDTO = new AllEnterprisesDTO(result.get(i));
                                itemSearchList.add(new BaseItemBean(allEnterprisesDTO));
                            }
                        }
                        if (iModelItemSearch.getAdapter() != null) {
                            iModelItemSearch.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int code, String text) {
                        // On failure the list stays empty after the earlier clear, and only the
                        // error text is shown.
                        ToastUtil.showToastMessage(SearchConsignorActivity.this, text);
                    }
                });
    }

    /**
     * 加关注货主
     */
    private void addFollowShipper(AllEnterprisesDTO item) {
        // The request copies the carrier number, id, enterprise id and name from the selected row
        // and sets status to 1.
        InsertEnterprisesRequestVO insertEnterprisesRequestVO = new InsertEnterprisesRequestVO();
        insertEnterprisesRequestVO.setCarrierNo(item.getCarrierNo());
        insertEnterprisesRequestVO.setId(item.getId());
        insertEnterprisesRequestVO.setSourceEnterprisesId(item.getSourceEnterprisesId());
        insertEnterprisesRequestVO.setStatus(1);
        insertEnterprisesRequestVO.setSourceEnterprisesName(item.getSourceEnterprisesName());

        HttpMethod.getInstance().create(ApiService.class)
                .insertEnterprises(insertEnterprisesRequestVO)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<BaseInfo<List<AllEnterprisesResponseVO>>>compose(SearchConsignorActivity.this))
                .subscribe(new BaseObserver<List<AllEnterprisesResponseVO>>(SearchConsignorActivity.this, "添加关注中...") {
                    @Override
                    public void onSuccess(BaseInfo<List<AllEnterprisesResponseVO>> baseInfo) {
                        // On success the server's remark is shown and the screen closes.
                        ToastUtil.showToastMessage(SearchConsignorActivity.this, baseInfo.remark);
                        SearchConsignorActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int code, String text) {
                        // On failure the screen stays open with its list, so the user can pick
                        // again.
                        ToastUtil.showToastMessage(SearchConsignorActivity.this, text);
                    }
                });
    }

    /**
     * With no data, only the no-data text is shown; otherwise exactly one of the
     * recommended-shipper block and the search list is visible.
     */
    private void isRecommendedShipper(boolean isRecommended, boolean hasData) {
        if (!hasData) {
            lyRecommendedShipper.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.GONE);
            tvSearchNoData.setVisibility(View.VISIBLE);
            return;
        }

        if (isRecommended) {
            lyRecommendedShipper.setVisibility(View.VISIBLE);
            searchRecyclerView.setVisibility(View.GONE);
        } else {
            lyRecommendedShipper.setVisibility(View.GONE);
            searchRecyclerView.setVisibility(View.VISIBLE);
        }
        tvSearchNoData.setVisibility(View.GONE);
    }

}
