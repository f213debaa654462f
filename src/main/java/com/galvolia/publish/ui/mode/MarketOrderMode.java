/*
 * Holds a list of order records plus a numeric code and a text message, with no behaviour beyond
 * storing and returning values. The outer class is the envelope, and its data field is a List of
 * the nested DataDTO, so a caller reads getData(), iterates over it and uses each entry's getters.
 * Setters store the given reference and getters return it unchanged. An empty list, a null list
 * and null entries therefore all pass through untouched and must be handled by the reader. Fields
 * are independent and can be set in any order.
 */
package com.galvolia.publish.ui.mode;

import java.util.List;

public class MarketOrderMode {

    private String msg;
    /**
     * Primitive int, so it reads 0 when never set and cannot express a missing code.
     */
    private int code;
    /**
     * Null until setData. An empty list and a missing list differ here, so iterating getData()
     * without a null check throws NullPointerException on a fresh object.
     */
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object's contents.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Any int is stored without range checks.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested type, created without an outer MarketOrderMode. It has the same fields as
     * MarketOrderInfoMode.DataDTO but is a distinct class, so entries from this list cannot be
     * passed where the other type is expected.
     */
    public static class DataDTO {

        /**
         * Balances, counts, prices and fees are Strings. Sorting the list by price numerically
         * requires parsing each value, since string order puts "100" before "20".
         */
        private String accountBalance;
        private String acquisitionOrderDemandShowPayType;

        private String archive;
        private String assetsType;

        private String cny;
        private String completedNum;
        private String convertTodayNum;
        /**
         * Time values are unparsed text; sorting entries by them as strings matches chronological
         * order only if every entry uses the same fixed-width format.
         */
        private String createTime;
        private String demandType;
        private String demandUserName;
        private String expireTime;
        private String finishTime;
        private String frozenNum;
        private String haveInHandNum;
        private String id;
        private String incompleteNum;
        /**
         * A String, not a boolean, so tests on it compare text and must allow for null.
         */
        private String isRevoked;
        private String mobile;
        private String num;
        private String orderDemandMatchingStatus;
        /**
         * Wildcard element type: reads give Object, so typed use needs a cast, and only null can
         * be added through this reference.
         */
        private List<?> orderDetailsVOS;
        private String orderNo;
        private String payProveImg;
        private String payType;
        private String placeAnOrderTime;
        /**
         * Stored as given, so "5.0" and "5.00" are unequal strings even though they name the same
         * amount.
         */
        private String price;
        private String receiveMinimumAcquisitionNum;
        private String releaseTimeFormat;
        private String sellAmount;
        private String serviceFee;
        private String status;
        private String statusContent;
        private String toBeReceivedNum;
        /**
         * Nothing here ties totalAmount to price or num; each is set on its own and none is
         * recalculated when another changes.
         */
        private String totalAmount;


        private String updateTime;
        private String userId;
        private String username;

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getAcquisitionOrderDemandShowPayType() {
            return acquisitionOrderDemandShowPayType;
        }

        public String getArchive() {
            return archive;
        }

        public String getAssetsType() {
            return assetsType;
        }


        public String getCny() {
            return cny;
        }

        public String getCompletedNum() {
            return completedNum;
        }

        public String getConvertTodayNum() {
            return convertTodayNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDemandType() {
            return demandType;
        }

        public String getDemandUserName() {
            return demandUserName;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getFrozenNum() {
            return frozenNum;
        }

        public String getHaveInHandNum() {
            return haveInHandNum;
        }

        public String getId() {
            return id;
        }

        public String getIncompleteNum() {
            return incompleteNum;
        }

        public String getIsRevoked() {
            return isRevoked;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNum() {
            return num;
        }

        public String getOrderDemandMatchingStatus() {
            return orderDemandMatchingStatus;
        }

        /**
         * Returns the stored reference, which is null when never set, so callers iterating it need
         * a null check.
         */
        public List<?> getOrderDetailsVOS() {
            return orderDetailsVOS;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayProveImg() {
            return payProveImg;
        }

        public String getPayType() {
            return payType;
        }

        public String getPlaceAnOrderTime() {
            return placeAnOrderTime;
        }

        public String getPrice() {
            return price;
        }

        public String getReceiveMinimumAcquisitionNum() {
            return receiveMinimumAcquisitionNum;
        }

        public String getReleaseTimeFormat() {
            return releaseTimeFormat;
        }

        public String getSellAmount() {
            return sellAmount;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusContent() {
            return statusContent;
        }

        public String getToBeReceivedNum() {
            return toBeReceivedNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }


        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
            this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setAssetsType(String assetsType) {
            this.assetsType = assetsType;
        }



        public void setCny(String cny) {
            this.cny = cny;
        }

        public void setCompletedNum(String completedNum) {
            this.completedNum = completedNum;
        }

        public void setConvertTodayNum(String convertTodayNum) {
            this.convertTodayNum = convertTodayNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public void setDemandUserName(String demandUserName) {
            this.demandUserName = demandUserName;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setFrozenNum(String frozenNum) {
            this.frozenNum = frozenNum;
        }

        public void setHaveInHandNum(String haveInHandNum) {
            this.haveInHandNum = haveInHandNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncompleteNum(String incompleteNum) {
            this.incompleteNum = incompleteNum;
        }

        public void setIsRevoked(String isRevoked) {
            this.isRevoked = isRevoked;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
            this.orderDemandMatchingStatus = orderDemandMatchingStatus;
        }

        /**
         * Any list type is accepted because of the wildcard; the reference is kept, not copied.
         */
        public void setOrderDetailsVOS(List<?> orderDetailsVOS) {
            this.orderDetailsVOS = orderDetailsVOS;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayProveImg(String payProveImg) {
            this.payProveImg = payProveImg;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPlaceAnOrderTime(String placeAnOrderTime) {
            this.placeAnOrderTime = placeAnOrderTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReceiveMinimumAcquisitionNum(String receiveMinimumAcquisitionNum) {
            this.receiveMinimumAcquisitionNum = receiveMinimumAcquisitionNum;
        }

        public void setReleaseTimeFormat(String releaseTimeFormat) {
            this.releaseTimeFormat = releaseTimeFormat;
        }

        public void setSellAmount(String sellAmount) {
            this.sellAmount = sellAmount;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusContent(String statusContent) {
            this.statusContent = statusContent;
        }

        public void setToBeReceivedNum(String toBeReceivedNum) {
            this.toBeReceivedNum = toBeReceivedNum;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }


        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            // Like every setter here it does no trimming or validation, so an empty string or null
            // is stored unchanged.
            this.username = username;
        }
    }
}
