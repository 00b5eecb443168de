/*
 * Holds a consignor's name, score and deal count. Unlike the other beans it extends nothing and
 * declares no Serializable; cellPhone is a public field with no accessors, while the rest go
 * through getters and setters.
 */
package com.brabezo.carrier.bean;

/**
 * @Description: 货主信息
 */

public class ZbnConsignor {
    private String consignorName;//货主姓名
    public String cellPhone;//手机号
    private String score;//货主评分
    private int transactionCount;//成交笔数

    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }

}
