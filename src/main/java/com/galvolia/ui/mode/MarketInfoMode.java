/*
 * Carries a response made of an int code, a text msg and one DataDTO payload, with only getters
 * and setters and no logic. Nothing here fills, converts or checks values. An instance that was
 * never populated holds code 0 and null for msg and data, and every DataDTO field starts as null.
 */
package com.galvolia.ui.mode;

import java.util.List;

public class MarketInfoMode {

    /**
     * Being an int, an unset code reads as 0 and cannot be told apart from a code that really is
     * 0.
     */
    private int code;
    /**
     * May be null, so callers must check getData() before reading any DataDTO field through it.
     */
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataDTO instance itself, so setters called on the result change this
     * response.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Flat holder for one record's values. No field is typed as a number, boolean or date. Any
     * arithmetic, comparison or time handling therefore needs the caller to parse the text and
     * cope with null or non-numeric strings.
     */
    public static class DataDTO {

        private String id;
        private String userId;
        private String num;
        private String price;
        private String transferPrice;
        /**
         * completedPercent and incompletePercent, like completedNum and incompleteNum, are stored
         * independently. Nothing here keeps them consistent with each other or with num.
         */
        private String completedPercent;
        private String transferNum;
        private String completedNum;
        private String incompleteNum;
        private String incompletePercent;
        private String orderNo;
        private String status;
        private String sellAmount;
        private String sellUserReleaseHour;
        /**
         * Time values appear both raw (expireTime, updateTime, createTime) and as separate Format
         * strings. Each is set on its own, so one can change without the other.
         */
        private String expireTime;
        private String updateTime;
        private String createTime;
        private String statusContent;
        private String serviceFee;
        private String receiveMinimumAcquisitionNum;
        private String archive;
        private String totalAmount;
        /**
         * Held as text, not a boolean, so a check on it is a string comparison that must also
         * handle null.
         */
        private String isRevoked;
        private String cny;
        private String mobile;
        private String demandType;
        private String demandUserName;
        private String releaseTimeFormat;
        private String realName;
        private String username;
        private String expireTimeFormat;
        private String assetsType;
        private String appealDescription;
        /**
         * Image fields such as appealProblemImg and payProveImg are plain strings; nothing here
         * loads or validates them.
         */
        private String appealProblemImg;
        private String appealStartTime;
        private String appealEndTime;
        private String placeAnOrderTime;
        private String finishTime;
        private String payProveImg;
        private String payType;
        private String acquisitionOrderDemandShowPayType;
        private String toBeReceivedNum;
        private String haveInHandNum;
        private String accountBalance;
        private String sumNum;
        private String frozenNum;
        private String convertTodayNum;
        private String totalDemandNum;
        private String orderDemandMatchingStatus;
        private String haveInHandPercent;
        /**
         * The element type is unknown at compile time. Items come out as Object and need a cast,
         * and through List<?> only null can be added.
         */
        private List<?> orderDetailsVOS;

        /**
         * Getters return the stored field as is. Setters store the argument as given, null
         * included, with no trimming or validation.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getNum() {
            return num;
        }

        /**
         * Stored as given; nothing here turns an empty or null value into 0.
         */
        public void setNum(String num) {
            this.num = num;
        }

        /**
         * price and transferPrice are separate fields; setting one leaves the other unchanged.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTransferPrice() {
            return transferPrice;
        }

        public void setTransferPrice(String transferPrice) {
            this.transferPrice = transferPrice;
        }

        public String getCompletedPercent() {
            return completedPercent;
        }

        public void setCompletedPercent(String completedPercent) {
            this.completedPercent = completedPercent;
        }

        public String getTransferNum() {
            return transferNum;
        }

        public void setTransferNum(String transferNum) {
            this.transferNum = transferNum;
        }

        public String getCompletedNum() {
            return completedNum;
        }

        public void setCompletedNum(String completedNum) {
            this.completedNum = completedNum;
        }

        public String getIncompleteNum() {
            return incompleteNum;
        }

        public void setIncompleteNum(String incompleteNum) {
            this.incompleteNum = incompleteNum;
        }

        public String getIncompletePercent() {
            return incompletePercent;
        }

        public void setIncompletePercent(String incompletePercent) {
            this.incompletePercent = incompletePercent;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSellAmount() {
            return sellAmount;
        }

        public void setSellAmount(String sellAmount) {
            this.sellAmount = sellAmount;
        }

        public String getSellUserReleaseHour() {
            return sellUserReleaseHour;
        }

        public void setSellUserReleaseHour(String sellUserReleaseHour) {
            this.sellUserReleaseHour = sellUserReleaseHour;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Kept apart from status; nothing here derives one from the other.
         */
        public String getStatusContent() {
            return statusContent;
        }

        public void setStatusContent(String statusContent) {
            this.statusContent = statusContent;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getReceiveMinimumAcquisitionNum() {
            return receiveMinimumAcquisitionNum;
        }

        public void setReceiveMinimumAcquisitionNum(String receiveMinimumAcquisitionNum) {
            this.receiveMinimumAcquisitionNum = receiveMinimumAcquisitionNum;
        }

        public String getArchive() {
            return archive;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Returns the raw text; an absent value is null, not false.
         */
        public String getIsRevoked() {
            return isRevoked;
        }

        public void setIsRevoked(String isRevoked) {
            this.isRevoked = isRevoked;
        }

        public String getCny() {
            return cny;
        }

        public void setCny(String cny) {
            this.cny = cny;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDemandType() {
            return demandType;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public String getDemandUserName() {
            return demandUserName;
        }

        public void setDemandUserName(String demandUserName) {
            this.demandUserName = demandUserName;
        }

        public String getReleaseTimeFormat() {
            return releaseTimeFormat;
        }

        public void setReleaseTimeFormat(String releaseTimeFormat) {
            this.releaseTimeFormat = releaseTimeFormat;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Independent of expireTime; setting one does not update the other.
         */
        public String getExpireTimeFormat() {
            return expireTimeFormat;
        }

        public void setExpireTimeFormat(String expireTimeFormat) {
            this.expireTimeFormat = expireTimeFormat;
        }

        public String getAssetsType() {
            return assetsType;
        }

        public void setAssetsType(String assetsType) {
            this.assetsType = assetsType;
        }

        public String getAppealDescription() {
            return appealDescription;
        }

        public void setAppealDescription(String appealDescription) {
            this.appealDescription = appealDescription;
        }

        public String getAppealProblemImg() {
            return appealProblemImg;
        }

        public void setAppealProblemImg(String appealProblemImg) {
            this.appealProblemImg = appealProblemImg;
        }

        public String getAppealStartTime() {
            return appealStartTime;
        }

        public void setAppealStartTime(String appealStartTime) {
            this.appealStartTime = appealStartTime;
        }

        public String getAppealEndTime() {
            return appealEndTime;
        }

        public void setAppealEndTime(String appealEndTime) {
            this.appealEndTime = appealEndTime;
        }

        public String getPlaceAnOrderTime() {
            return placeAnOrderTime;
        }

        public void setPlaceAnOrderTime(String placeAnOrderTime) {
            this.placeAnOrderTime = placeAnOrderTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getPayProveImg() {
            return payProveImg;
        }

        public void setPayProveImg(String payProveImg) {
            this.payProveImg = payProveImg;
        }

        /**
         * payType and acquisitionOrderDemandShowPayType are independent strings; neither is
         * derived from the other.
         */
        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getAcquisitionOrderDemandShowPayType() {
            return acquisitionOrderDemandShowPayType;
        }

        public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
            this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
        }

        public String getToBeReceivedNum() {
            return toBeReceivedNum;
        }

        public void setToBeReceivedNum(String toBeReceivedNum) {
            this.toBeReceivedNum = toBeReceivedNum;
        }

        public String getHaveInHandNum() {
            return haveInHandNum;
        }

        public void setHaveInHandNum(String haveInHandNum) {
            this.haveInHandNum = haveInHandNum;
        }

        /**
         * accountBalance, sumNum and frozenNum are separate strings; no total is derived from the
         * others here.
         */
        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getSumNum() {
            return sumNum;
        }

        public void setSumNum(String sumNum) {
            this.sumNum = sumNum;
        }

        public String getFrozenNum() {
            return frozenNum;
        }

        public void setFrozenNum(String frozenNum) {
            this.frozenNum = frozenNum;
        }

        public String getConvertTodayNum() {
            return convertTodayNum;
        }

        public void setConvertTodayNum(String convertTodayNum) {
            this.convertTodayNum = convertTodayNum;
        }

        public String getTotalDemandNum() {
            return totalDemandNum;
        }

        public void setTotalDemandNum(String totalDemandNum) {
            this.totalDemandNum = totalDemandNum;
        }

        public String getOrderDemandMatchingStatus() {
            return orderDemandMatchingStatus;
        }

        public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
            this.orderDemandMatchingStatus = orderDemandMatchingStatus;
        }

        /**
         * Stored as given, not computed from haveInHandNum.
         */
        public String getHaveInHandPercent() {
            return haveInHandPercent;
        }

        public void setHaveInHandPercent(String haveInHandPercent) {
            this.haveInHandPercent = haveInHandPercent;
        }

        /**
         * Returns the held list itself, so changes made through it are seen by this object; it is
         * null when never set.
         */
        public List<?> getOrderDetailsVOS() {
            return orderDetailsVOS;
        }

        /**
         * Keeps a reference to the passed list rather than a copy, so later changes by the caller
         * show here too.
         */
        public void setOrderDetailsVOS(List<?> orderDetailsVOS) {
            this.orderDetailsVOS = orderDetailsVOS;
        }
    }
}
