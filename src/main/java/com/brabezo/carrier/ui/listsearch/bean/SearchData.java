/*
 * Implements ISearchData with a settable key and value; both start null, and ListSearchAdapter
 * shows a null value as empty text.
 */
package com.brabezo.carrier.ui.listsearch.bean;

/**
 * 列表搜索的一项，从 assets 中的 JSON 解析而来：key 是代码，value 是显示的文字。
 */
public class SearchData implements ISearchData {

    private String key;
    private String value;

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
