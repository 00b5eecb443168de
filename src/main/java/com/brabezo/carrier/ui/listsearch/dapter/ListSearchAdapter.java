/*
 * Shows ISearchData items in a RecyclerView, colouring every occurrence of the current search text
 * and reporting taps through Listener. The list is kept by reference, so the caller changes it and
 * then notifies the adapter; setHighLightStr likewise only stores the text, which takes effect at
 * the next bind.
 */
package com.brabezo.carrier.ui.listsearch.dapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabezo.carrier.R;
import com.brabezo.carrier.ui.listsearch.bean.ISearchData;

import java.util.List;

/**
 * 列表搜索对话框的适配器：每项显示 getValue，搜索的文字高亮，点击把该项交给 Listener。
 */
public class ListSearchAdapter extends RecyclerView.Adapter<ListSearchAdapter.ItemViewHolder> {

    private Context context;
    private List<ISearchData> list;
    private Listener listener;
    private String highLightStr;

    public ListSearchAdapter(Context context, List<ISearchData> list, Listener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * 设置要高亮的搜索文字，空则不高亮
     */
    public void setHighLightStr(String highLightStr) {
        this.highLightStr = highLightStr;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ISearchData searchData = list.get(position);
        // A null value is shown as empty text, which also keeps the indexOf calls below from
        // failing.
        String value = searchData.getValue() == null ? "" : searchData.getValue();

        // 与过滤一致：区分大小写的子串，所有出现处都标色
        SpannableString text = new SpannableString(value);
        if (!TextUtils.isEmpty(highLightStr)) {
            int start = value.indexOf(highLightStr);
            while (start >= 0) {
                text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme)),
                        start, start + highLightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts after the end of this match, so matches never overlap:
                // value "abcab" with search "ab" colours 0–2 and 3–5, while "aaa" with "aa"
                // colours only 0–2.
                start = value.indexOf(highLightStr, start + highLightStr.length());
            }
        }
        holder.tvValue.setText(text);

        // A new listener is set on every bind so a recycled row reports the item it shows now, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) listener.onItemClick(searchData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvValue = (TextView) itemView.findViewById(R.id.list_search_item_tvValue);
        }
    }

    /**
     * 点击某一项
     */
    public interface Listener {
        void onItemClick(ISearchData searchData);
    }
}
