/*
 * Item contract for the search list: a key, and a value that the search matches by substring.
 */
package com.brabezo.carrier.ui.listsearch.bean;

public interface ISearchData {

    String getKey();
    String getValue();

}
