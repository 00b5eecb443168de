package com.brabezo.carrier.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 自定义加载更多 Footer
 * Added as the list's footer and set as its LoadMoreView. It shows a spinner while a page loads,
 * "no more data" or "no data" when the list says there is nothing more, and, when the list waits
 * for a tap, a text that loads the next page when clicked. A failed page shows the error text.
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeMenuRecyclerView.LoadMoreView, View.OnClickListener {

    private ProgressBar progressBar;
    private TextView tvMessage;
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener;
    private boolean isWaitingForClick = false;//是否等待点击加载

    public DefineLoadMoreView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);

        LayoutInflater.from(context).inflate(R.layout.layout_define_load_more, this);
        progressBar = (ProgressBar) findViewById(R.id.define_load_more_progressBar);
        tvMessage = (TextView) findViewById(R.id.define_load_more_tvMessage);
        setOnClickListener(this);
    }

    /**
     * 正在加载
     */
    @Override
    public void onLoading() {
        isWaitingForClick = false;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        tvMessage.setVisibility(VISIBLE);
        tvMessage.setText(R.string.define_load_more_loading);
    }

    /**
     * 加载完成
     *
     * @param dataEmpty 数据是否为空
     * @param hasMore   是否还有更多数据
     */
    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        isWaitingForClick = false;
        if (!hasMore) {
            setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            tvMessage.setVisibility(VISIBLE);
            if (dataEmpty) {
                tvMessage.setText(R.string.define_load_more_data_empty);
            } else {
                tvMessage.setText(R.string.define_load_more_no_more);
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * 等待点击加载更多（非自动加载时）
     */
    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        isWaitingForClick = true;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvMessage.setVisibility(VISIBLE);
        tvMessage.setText(R.string.define_load_more_click);
    }

    /**
     * 加载出错
     */
    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        isWaitingForClick = false;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvMessage.setVisibility(VISIBLE);
        if (errorMessage == null || errorMessage.length() == 0) {
            tvMessage.setText(R.string.define_load_more_error);
        } else {
            tvMessage.setText(errorMessage);
        }
    }

    /**
     * A click loads the next page only while the list waits for a tap; otherwise it does nothing.
     */
    @Override
    public void onClick(View v) {
        if (isWaitingForClick && loadMoreListener != null) {
            onLoading();
            loadMoreListener.onLoadMore();
        }
    }
}
