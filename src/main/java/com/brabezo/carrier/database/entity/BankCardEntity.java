/*
 * One row read from the bank table: four values set once in the constructor, exposed through
 * getters only, with bank_region left out.
 */
package com.brabezo.carrier.database.entity;

/**
 * 本地银行信息表中的一行：开户行的代码、名称与所属银行类型。
 */
public class BankCardEntity {

    private Long id;
    private String code;
    private String name;
    private String bankType;

    public BankCardEntity(Long id, String code, String name, String bankType) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.bankType = bankType;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBankType() {
        return bankType;
    }
}
