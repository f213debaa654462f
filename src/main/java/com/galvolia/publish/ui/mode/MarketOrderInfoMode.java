/*
 * Holds one order record together with a numeric code and a text message, as a plain container
 * with no behaviour of its own. The outer class carries the envelope fields and a single nested
 * DataDTO, and callers reach the record through getData() and then the DataDTO getters. Nothing
 * here validates, parses or computes: each setter stores exactly what it is given and each getter
 * hands back that same reference. Any checking of status, amounts or times therefore falls to
 * whoever fills or reads the object. Fields are independent of one another, so they can be set in
 * any order.
 */
package com.galvolia.publish.ui.mode;

import java.util.List;

public class MarketOrderInfoMode {

    /**
     * Null until setMsg is called; no default text is supplied.
     */
    private String msg;
    /**
     * As a primitive int this reads 0 when never set, so a missing code and an explicit 0 look the
     * same through getCode.
     */
    private int code;
    /**
     * A single record, not a list; stays null until setData, so calling getData().getOrderNo() on
     * a fresh object throws NullPointerException.
     */
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored DataDTO itself, not a copy, so changes made through the returned object
     * show up in this one.
     */
    public DataDTO getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Any int is accepted, negatives included; no range is enforced.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created with new MarketOrderInfoMode.DataDTO() without an outer
     * instance. It is a separate type from MarketOrderMode.DataDTO even though the fields match,
     * so one cannot be assigned to the other without copying field by field.
     */
    public static class DataDTO {
        /**
         * Amounts, counts and prices are held as text, not numbers, so no rounding or overflow
         * happens here, but callers must parse them before doing arithmetic; compared as strings,
         * "10" sorts before "9".
         */
        private String accountBalance;
        private String acquisitionOrderDemandShowPayType;
        private String archive;
        private String assetsType;
        private String cny;
        private String completedNum;
        private String convertTodayNum;
        /**
         * Time fields are plain strings with no parsing here, so their format is whatever the
         * setter received, and ordering them needs parsing first.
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
         * Kept as a String rather than a boolean, so a check on it has to compare text, and null
         * means the value was never set.
         */
        private String isRevoked;
        private String mobile;
        private String num;
        private String orderDemandMatchingStatus;
        /**
         * The wildcard element type lets any list be stored but yields its elements only as
         * Object; code that needs typed entries must cast, and nothing but null can be added
         * through this reference.
         */
        private List<?> orderDetailsVOS;
        private String orderNo;
        private String payProveImg;
        private String payType;
        private String placeAnOrderTime;
        /**
         * Stored verbatim, so "12.50" and "12.5" stay distinct strings and equals between them is
         * false.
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
         * Not derived from price and num here; setting either of those leaves totalAmount
         * unchanged, so the values agree only if the caller sets them consistently.
         */
        private String totalAmount;
        private String updateTime;
        private String userId;
        private String username;

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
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
         * Returns the stored list itself, so the caller shares any later changes to it; null when
         * never set.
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
         * The wildcard accepts any list type, for example a List<String> or a list of maps; the
         * reference is stored, not copied.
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

        /**
         * Like the other setters it does no trimming or checks, so an empty string or null is
         * stored as is.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }
}
