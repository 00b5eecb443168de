/*
 * Profile record returned at login, extending the raw BaseInfo so it also carries code, message
 * and payload fields beside many public profile fields. All fields are plain data with no
 * validation.
 */
package com.brabezo.carrier.bean;

import java.io.Serializable;

public class LoginBean extends BaseInfo implements Serializable {

    public String carrierName;
    public String logo;
    public String createTime;
    public String startTime;
    public String cellPhone;
    public String dealRate;
    public String address;
    public String endTime;
    public String activityRate;
    public String token;
    public String carrierAccount;
    public String breachRate;
    public String carrierNo;
    /**
     * This field hides the inherited BaseInfo.remark, so code that reads remark through a BaseInfo
     * reference gets the other field.
     */
    public String remark;
    public float growupScore;
    public String jpushTag;
    public String jpushAlias;
    public String id;
    public String officeAddress;
    public String companyName;
    public String idCardFrontage;
    public String authenticationMsg;
    public String idCardHandheld;
    public String legalPerson;
    public String legalPersonIdFrontage;
    public String companyAbbreviation;
    public String consignorName;
    public String legalPersonPhone;
    public String consignorNo;
    public String passWord;
    public String legalPersonIdOpposite;
    public String idCardOpposite;
    public String idCard;
    public float score;
    public float overallScore;
    public String headPortrait;
    public String businessLicenseNo;
    public String legalPersonId;
    /**
     * Stored as a raw int; no values are defined or checked in this class.
     */
    public int isAuth;
    public String businessLicense;
    public int dealCount;
    public int status;
    public int platformOrderAllNums;
    public int consignorType;
    public int carrierType;
    public String lastTransportTime;
    public int vehicleAudited;
    public int vehicleUnaudited;
    public int driverAudited;
    public int driverUnaudited;
    /**
     * Paging values share the object with profile data; nothing in this class sets or uses them.
     */
    public int pageSize;
    public int pageNum;
    /**
     * The only private field, reached through its getter and setter and null until one of them or
     * a deserializer sets it.
     */
    private ZbnCarrierExpand zbnCarrierExpand;
    public int transactionCount;//交易订单
    public int addedCount;//增收订单
    public int breachCount;//违约订单
    public int transportCount;//拉货量
    public int bidPriceCount;//竞价次数

    public ZbnCarrierExpand getZbnCarrierExpand() {
        return zbnCarrierExpand;
    }

    public void setZbnCarrierExpand(ZbnCarrierExpand zbnCarrierExpand) {
        this.zbnCarrierExpand = zbnCarrierExpand;
    }

}
