/*
 * Turns a bank card entity into a list-search item by copying its id, code, name and bank type
 * into the parent, then exposing the name as both search key and value.
 */
package com.brabezo.carrier.dto;

import com.brabezo.carrier.database.entity.BankCardEntity;
import com.brabezo.carrier.ui.listsearch.bean.ISearchData;

public class BankCardSQLDTO extends BankCardEntity implements ISearchData {

    public BankCardSQLDTO(BankCardEntity bankCardEntity) {
        super(bankCardEntity.getId(), bankCardEntity.getCode(), bankCardEntity.getName(), bankCardEntity.getBankType());
    }

    /**
     * Key and value both return the name, so the search shows and matches the same text; id, code
     * and bank type are not exposed through ISearchData.
     */
    @Override
    public String getKey() {
        return this.getName();
    }

    @Override
    public String getValue() {
        return this.getName();
    }
}
