/*
 * Holds one dictionary entry as a code and a display name, both plain strings that stay null until
 * set, so lists built from it must handle a missing name.
 */
package com.brabezo.carrier.bean.response;

/**
 * 数据字典中的一项（车型等）。
 */
public class TypeCodeResponseVO {

    private String dictionaryCode;
    private String dictionaryName;

    public String getDictionaryCode() {
        return dictionaryCode;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }
}
