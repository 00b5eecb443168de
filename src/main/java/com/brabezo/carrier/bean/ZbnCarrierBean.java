/*
 * Holds a carrier account with identity, licence images, activity statistics and scores as public
 * fields, plus a ZbnCarrierExpand reached through its getter and setter. Rates are Strings while
 * counts are ints and scores floats, so rate values need parsing before any arithmetic.
 */
package com.brabezo.carrier.bean;

public class ZbnCarrierBean extends BaseBean{
    public String id;
    public String carrierNo;
    public String carrierName;
    public String companyName;
    public int carrierType;//承运商类型：1：个人，2公司
    public String companyAbbreviation;
    public String cellPhone;
    public String carrierAccount;
    public String passWord;
    public int isAuth;//是否企业对公账户认证
    public String businessLicense;
    public String businessLicenseNo;
    public String legalPerson;
    public String legalPersonPhone;
    public String startTime;
    public String endTime;
    public String createTime;
    public String address;
    public String remark;
    public String logo;
    public int driverAudited;//司机已经认证
    public int vehicleAudited;//车辆已认证
    public String token;
    public String jpushTag;
    public String jpushAlias;

    public int driverUnaudited;//司机未认证
    public int vehicleUnaudited;//车辆未认证
    public int bidPriceCount;//竞价笔数
    public int addedCount;//追加笔数
    public String lastTransportTime;//最近运单时间
    public int transportCount;//运单转运次数
    public String breachRate;//违约率
    public String dealRate;//成交比例
    public String activityRate;//活跃度
    public int dealCount;//成交笔数
    public int breachCount;//违约次数
    public float overallScore;//综合评分
    public float growupScore;//成长值评分
    public String headPortrait;//头像
    public String idCard;
    public String idCardOpposite;
    public String idCardHandheld;
    public String idCardFrontage;
    public int platformOrderAllNums;//平台令单


    /**
     * Paging inputs; as primitives they read 0 when not set.
     */
    public int pageNum;
    public int pageSize;

    /**
     * Extra licence and permit data; null until setZbnCarrierExpand is called, so read it with a
     * null check.
     */
    private ZbnCarrierExpand zbnCarrierExpand;

    public ZbnCarrierExpand getZbnCarrierExpand() {
        return zbnCarrierExpand;
    }

    public void setZbnCarrierExpand(ZbnCarrierExpand zbnCarrierExpand) {
        this.zbnCarrierExpand = zbnCarrierExpand;
    }


}
