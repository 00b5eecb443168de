/*
 * Shows a bottom-anchored dialog that lists ISearchData items and has a search box that filters
 * them by value. On first view creation it inflates the layout, binds views through ButterKnife,
 * wires a ListSearchAdapter to adapterList, then lets the subclass set up views (initView) and
 * load data (refreshData). Later creations reuse the same root view and only rebind. Each edit
 * goes to afterTextChanged, which waits on a background thread and then refilters adapterList from
 * searchDataList on the UI thread. An item tap or the reset button reports to the CallBack and
 * dismisses; onDestroyView unbinds views and disposes subscriptions.
 */
package com.brabezo.carrier.ui.listsearch;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabezo.carrier.R;
import com.brabezo.carrier.ui.listsearch.bean.ISearchData;
import com.brabezo.carrier.ui.listsearch.dapter.ListSearchAdapter;
import com.brabezo.carrier.utils.PixAndDpCast;
import com.brabezo.carrier.utils.WidgetUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's Listener, so row taps arrive in onItemClick.
 */
public abstract class ListSearchDialogFragment extends DialogFragment implements ListSearchAdapter.Listener {

    /**
     * Set in onAttach and used for the layout manager, adapter and resources. It is also cast to
     * Activity to post filter results, so it must be an Activity or that cast throws.
     */
    protected Context context;
    /**
     * Receives the chosen item, or null after reset; when it is null, a selection only dismisses
     * the dialog.
     */
    protected CallBack callBack;
    /**
     * The same list instance handed to the adapter, so the shown rows change by clearing and
     * refilling it and then calling notifyDataSetChanged.
     */
    protected List<ISearchData> adapterList;
    /**
     * Full unfiltered source: filtering copies matches from here into adapterList, and an empty
     * query copies all of it.
     */
    protected List<ISearchData> searchDataList;
    /**
     * When false, the dialog always uses the tall layout with the search bar; when true, it does
     * so only above five items.
     */
    protected boolean isWrapContent;
    protected ListSearchAdapter listSearchAdapter;
    protected SmartRefreshLayout smartRefreshLayout;
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Kept after onDestroyView, so a recreated view reuses the inflated layout and its state
     * instead of inflating again.
     */
    private View rootView;
    /**
     * The binding class in this package assigns these view fields and nulls them on unbind, so
     * they are only valid between onCreateView and onDestroyView.
     */
    TextView tvCancel;
    EditText etSearch;
    protected TextView tvReset;

    protected ConstraintLayout clSearchBarLayout;
    RecyclerView rvDataList;

    /**
     * Volatile because the UI thread writes these on each edit and the delay threads read them.
     */
    private volatile String searchStr;
    private volatile boolean isInputing;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is here and not in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_push_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // First creation only. A second pass skips inflation, list setup, initView and
        // refreshData, and only rebinds the fields that unbind cleared.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_fragment_list_search_layout, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            tvCancel.setVisibility(View.VISIBLE);

            adapterList = new ArrayList<>();
            searchDataList = new ArrayList<>();

            rvDataList.setLayoutManager(new LinearLayoutManager(context));
            listSearchAdapter = new ListSearchAdapter(context, adapterList, this);
            rvDataList.setAdapter(listSearchAdapter);


            // initView runs before refreshData, so the subclass's view setup is in place before
            // its first load.
            initView();
            refreshData();

        } else {

            unbinder = ButterKnife.bind(this, rootView);

        }

        Window window = getDialog().getWindow();
        // Zero decor padding and a transparent background let the layout reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // -1 equals LayoutParams.MATCH_PARENT, which is the list height for the tall layout.
        int height = -1;
        // Uses adapterList as filled at this point. With isWrapContent true and 3 items of 48 px,
        // the bar hides and the list is 3 × 48 = 144 px in a wrap-content window. With 6 items,
        // the window is the screen height minus 98 dp.
        if (adapterList.size() > 5 || !isWrapContent) {
            clSearchBarLayout.setVisibility(View.VISIBLE);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WidgetUtils.getWindowPoint().y - PixAndDpCast.dip2px(context, 98.0F));
        }else {
            clSearchBarLayout.setVisibility(View.GONE);
            height = context.getResources().getDimensionPixelSize(R.dimen.list_search_item_height) * adapterList.size();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        window.setGravity(Gravity.BOTTOM);

        // Mutates the existing layout params in place; the value takes effect when the view is
        // next laid out.
        smartRefreshLayout.getLayoutParams().height = height;

        // A reused rootView may still sit in its previous container, and a view that has a parent
        // cannot be added to another one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    protected abstract void loadMoreData();

    /**
     * Called once, on first view creation, right after initView.
     */
    protected abstract void refreshData();

    /**
     * Runs on every edit. It stores the text and starts a thread that sleeps 1300 ms. If no later
     * edit has replaced searchStr by then, the thread refilters on the UI thread using it.
     */
    void afterTextChanged(Editable obj) {

        // isInputing stays true until the delay for the latest edit has ended.
        isInputing = true;
        searchStr = obj.toString();
        // Each edit stores a new String instance, so identity tells whether a later edit came.
        final String typedStr = searchStr;

        // 开启子线程，延迟后再过滤列表
        new Thread(() -> {

            try {

                Thread.sleep(1300);

            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {

                // Reference comparison is deliberate. If "a" and then "ab" are typed within 1300
                // ms, searchStr holds the "ab" instance, so the first thread sees a different
                // reference and does nothing.
                if (typedStr == searchStr) {

                    isInputing = false;

                    // isInputing，变成false后，启动请求
                    synchronized (ListSearchDialogFragment.this) {

                        // 开启耗时操作后的主线程任务
                        ((Activity) context).runOnUiThread(() -> {
                            // Runs on the UI thread, so both the adapterList changes and
                            // notifyDataSetChanged happen where RecyclerView expects them.
                            adapterList.clear();

                            // Reads searchStr again rather than typedStr, so the filter uses
                            // whatever the text is when the task runs.
                            if (TextUtils.isEmpty(searchStr)) {

                                adapterList.addAll(searchDataList);

                            } else {

                                for (ISearchData stationFrequencyInfo : searchDataList) {
                                    // Case-sensitive substring match on getValue: "ab" matches
                                    // "cab" but not "AB", and a null value throws
                                    // NullPointerException.
                                    if (stationFrequencyInfo.getValue().contains(searchStr)) {
                                        adapterList.add(stationFrequencyInfo);
                                    }
                                }
                            }

                            // The adapter receives the same query for highlighting; an empty query
                            // is passed as is.
                            listSearchAdapter.setHighLightStr(searchStr);
                            listSearchAdapter.notifyDataSetChanged();
                        });
                    }
                }
            }
        }).start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes their listeners; it pairs one-to-one with the
        // bind in onCreateView because a second unbind throws.
        unbinder.unbind();

        if (null != disposables) disposables.dispose();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    void onClick(View view) {

        int id = view.getId();

        // Cancel closes the dialog without telling the callback.
        if (id == R.id.tvCancel) {

            dismiss();

        } else if (id == R.id.tvReset) {

            // Clearing the text also goes through the text watcher into afterTextChanged.
            etSearch.setText("");
            // Reports null to the callback before dismissing.
            if (null != callBack) callBack.onItemSelect(null);
            dismiss();
        }
    }

    @Override
    public void onItemClick(ISearchData searchData) {

        // Forwards the tapped item from the adapter, then closes the dialog.
        if (null != callBack) callBack.onItemSelect(searchData);
        dismiss();
    }

    protected abstract void initView();

    /**
     * Receives the tapped item, or null when reset is pressed.
     */
    public interface CallBack {
        void onItemSelect(ISearchData iSearchData);
    }

}
