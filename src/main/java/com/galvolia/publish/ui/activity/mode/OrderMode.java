/*
 * Holds one order row as String fields with plain getters and setters and no logic of its own:
 * nothing is parsed, checked or derived, and every field stays null until its setter runs. Paired
 * fields, such as a raw time and its formatted form or a code and its content text, are stored
 * independently, so the code that fills the object must keep them consistent.
 */
package com.galvolia.publish.ui.activity.mode;

/**
 * Unlike the detail holder in the same package, this type has no nested entries and no computed
 * getters; every getter returns its field exactly as stored.
 */
public class OrderMode {
    /**
     * appealTimeFormat and appealTime (declared further down) are independent; setting the raw
     * time does not refresh the formatted one.
     */
    private String appealTimeFormat;
    private String archive;
    private String assetsType;
    private String beOverdueDropStarCountdown;
    private String createTime;
    private String demandType;
    /**
     * demandTypeContent is kept beside demandType rather than computed from it, so a change to one
     * through its setter leaves the other as it was.
     */
    private String demandTypeContent;
    private String expireTime;
    /**
     * expireTimeDiff is stored next to expireTime, not computed from it; this class never reads
     * the clock, so the value does not change over time once set.
     */
    private String expireTimeDiff;
    private String id;
    private String num;
    private String orderDemandId;
    private String orderNo;
    private String orderType;
    private String payTime;
    /**
     * payType is returned raw here, with no code-to-label translation on read as the nested detail
     * entry type does.
     */
    private String payType;
    private String price;
    private String serviceFee;
    private String status;
    /**
     * statusContent likewise is not derived from status.
     */
    private String statusContent;
    private String succTime;
    /**
     * succTimeFormat, like invalidTimeFormat below, is held as ready-made text; no formatter runs
     * in this class.
     */
    private String succTimeFormat;
    private String totalAmount;
    private String updateTime;
    private String userId;
    private String appealTime;
    private String invalidTimeFormat;

    public String getInvalidTimeFormat() {
        return invalidTimeFormat;
    }

    public void setInvalidTimeFormat(String invalidTimeFormat) {
        this.invalidTimeFormat = invalidTimeFormat;
    }

    public String getAppealTime() {
        return appealTime;
    }

    public void setAppealTime(String appealTime) {
        this.appealTime = appealTime;
    }

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public String getAppealTimeFormat() {
        return appealTimeFormat;
    }

    public void setAppealTimeFormat(String appealTimeFormat) {
        this.appealTimeFormat = appealTimeFormat;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getBeOverdueDropStarCountdown() {
        return beOverdueDropStarCountdown;
    }

    public void setBeOverdueDropStarCountdown(String beOverdueDropStarCountdown) {
        this.beOverdueDropStarCountdown = beOverdueDropStarCountdown;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDemandType() {
        return demandType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public String getDemandTypeContent() {
        return demandTypeContent;
    }

    public void setDemandTypeContent(String demandTypeContent) {
        this.demandTypeContent = demandTypeContent;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireTimeDiff() {
        return expireTimeDiff;
    }

    public void setExpireTimeDiff(String expireTimeDiff) {
        this.expireTimeDiff = expireTimeDiff;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getOrderDemandId() {
        return orderDemandId;
    }

    public void setOrderDemandId(String orderDemandId) {
        this.orderDemandId = orderDemandId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public String getSuccTime() {
        return succTime;
    }

    public void setSuccTime(String succTime) {
        this.succTime = succTime;
    }

    public String getSuccTimeFormat() {
        return succTimeFormat;
    }

    public void setSuccTimeFormat(String succTimeFormat) {
        this.succTimeFormat = succTimeFormat;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Amounts such as totalAmount, price and serviceFee are kept as text, so no sum or fee check
     * ties them together here.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Like every setter in this class, this accepts null or any text without checking it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

}
