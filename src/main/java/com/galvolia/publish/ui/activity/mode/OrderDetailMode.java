/*
 * Holds one order's detail as a flat set of String fields plus a list of nested entry objects, all
 * filled and read through plain getters and setters with no checks, so any field may be null until
 * it is set. Only three members compute anything: getCompleteWidth and getHaveInHandWidth turn the
 * count strings num, completedNum and haveInHandNum into pixel widths using two dimension
 * resources read from the application context, and the nested type's getPayType rewrites one code
 * when read. The width methods therefore require num and the matching numerator to hold parseable
 * decimal text before they are called.
 */
package com.galvolia.publish.ui.activity.mode;

import android.content.Context;

import com.galvolia.publish.R;
import com.obriren.core.base.BaseApplication;

import java.util.List;

/**
 * Every setter stores its argument as given and every getter at this level returns the stored
 * value unchanged; numbers, times and flags alike stay text, so parsing and formatting belong to
 * whoever reads them.
 */
public class OrderDetailMode {

    /**
     * status and statusContent are separate fields with no link in this class; setting one never
     * updates the other.
     */
    private String status;
    private String demandType;
    private String id;
    private String createTime;
    private String updateTime;
    /**
     * num is the shared denominator of both width methods; with a positive bar width, a num of "0"
     * makes the division yield Infinity or NaN, which the int cast turns into Integer.MAX_VALUE
     * (numerator "5") or 0 (numerator "0").
     */
    private String num;
    /**
     * completedNum is the numerator of getCompleteWidth, and haveInHandNum (next line) is the
     * numerator of getHaveInHandWidth; both pass through Double.parseDouble, so decimal text such
     * as "2.5" is accepted but null or non-numeric text throws.
     */
    private String completedNum;
    private String haveInHandNum;
    /**
     * totalDemandNum is not read by the width methods, which divide by num instead.
     */
    private String totalDemandNum;
    private String price;
    private String orderNo;
    private String totalAmount;
    private String serviceFee;
    private String assetsType;
    private String archive;
    private String cancelTime;
    private String convertTodayNum;
    private String sumNum;
    private String receiveMinimumAcquisitionNum;
    private String acquisitionOrderDemandShowPayType;
    private String acquisitionUserConfirmPayHour;
    private String demandUserName;
    private String userId;
    private String payProveImg;
    private String payType;
    private String placeAnOrderTime;
    /**
     * Despite the is- prefix this is a String, so callers compare text rather than test a boolean.
     */
    private String isRevoked;
    /**
     * Held as text only; this class runs no countdown and never changes the value after it is set.
     */
    private String beOverdueDropStarCountdown;
    private String realName;
    private String mobile;
    private String username;
    private String sellUserReleaseHour;
    private String orderDemandMatchingNum;
    private String orderDemandMatchingStatus;
    private String sellAmount;
    private String statusContent;
    private String appealDescription;
    private String appealProblemImg;
    private String appealStartTime;
    private String appealEndTime;
    /**
     * The setter stores the caller's list reference and the getter hands back that same reference,
     * so changes made through either side are seen by both; the field stays null until
     * setOrderDetailsVOS is called.
     */
    private List<OrderDetailsVOSBean> orderDetailsVOS;
    private String frozenNum;
    private String accountBalance;
    /**
     * releaseTimeFormat, succTimeFormat and expireTimeFormat are held apart from raw time fields
     * such as finishTime and expireTime; nothing here derives one from the other.
     */
    private String releaseTimeFormat;
    private String succTimeFormat;
    private String finishTime;
    private String cny;
    private String toBeReceivedNum;
    private String expireTime;
    private String expireTimeFormat;
    private String incompleteNum;
    /**
     * The three percent fields are stored as received and are not consulted by the width methods,
     * which compute their ratios from the raw counts; keeping them consistent with the counts is
     * up to whoever sets them.
     */
    private String incompletePercent;
    private String completedPercent;
    private String haveInHandPercent;

    public String getCny() {
        return cny;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public String getReleaseTimeFormat() {
        return releaseTimeFormat;
    }

    public void setReleaseTimeFormat(String releaseTimeFormat) {
        this.releaseTimeFormat = releaseTimeFormat;
    }

    public String getSuccTimeFormat() {
        return succTimeFormat;
    }

    public void setSuccTimeFormat(String succTimeFormat) {
        this.succTimeFormat = succTimeFormat;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getFrozenNum() {
        return frozenNum;
    }

    public void setFrozenNum(String frozenNum) {
        this.frozenNum = frozenNum;
    }

    /**
     * Returns the stored list itself, which may be null or empty, so iterating callers have to
     * handle both.
     */
    public List<OrderDetailsVOSBean> getOrderDetailsVOS() {
        return orderDetailsVOS;
    }

    public void setOrderDetailsVOS(List<OrderDetailsVOSBean> orderDetailsVOS) {
        this.orderDetailsVOS = orderDetailsVOS;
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

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public String getOrderDemandMatchingNum() {
        return orderDemandMatchingNum;
    }

    public void setOrderDemandMatchingNum(String orderDemandMatchingNum) {
        this.orderDemandMatchingNum = orderDemandMatchingNum;
    }

    public String getOrderDemandMatchingStatus() {
        return orderDemandMatchingStatus;
    }

    public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
        this.orderDemandMatchingStatus = orderDemandMatchingStatus;
    }

    public String getSellAmount() {
        return sellAmount;
    }

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDemandType() {
        return demandType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(String completedNum) {
        this.completedNum = completedNum;
    }

    public String getHaveInHandNum() {
        return haveInHandNum;
    }

    public void setHaveInHandNum(String haveInHandNum) {
        this.haveInHandNum = haveInHandNum;
    }

    public String getTotalDemandNum() {
        return totalDemandNum;
    }

    public void setTotalDemandNum(String totalDemandNum) {
        this.totalDemandNum = totalDemandNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAssetsType() {
        return assetsType;
    }

    public void setAssetsType(String assetsType) {
        this.assetsType = assetsType;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getConvertTodayNum() {
        return convertTodayNum;
    }

    public void setConvertTodayNum(String convertTodayNum) {
        this.convertTodayNum = convertTodayNum;
    }

    public String getSumNum() {
        return sumNum;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public String getReceiveMinimumAcquisitionNum() {
        return receiveMinimumAcquisitionNum;
    }

    public void setReceiveMinimumAcquisitionNum(String receiveMinimumAcquisitionNum) {
        this.receiveMinimumAcquisitionNum = receiveMinimumAcquisitionNum;
    }

    public String getAcquisitionOrderDemandShowPayType() {
        return acquisitionOrderDemandShowPayType;
    }

    public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
        this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
    }

    public String getAcquisitionUserConfirmPayHour() {
        return acquisitionUserConfirmPayHour;
    }

    public void setAcquisitionUserConfirmPayHour(String acquisitionUserConfirmPayHour) {
        this.acquisitionUserConfirmPayHour = acquisitionUserConfirmPayHour;
    }

    public String getDemandUserName() {
        return demandUserName;
    }

    public void setDemandUserName(String demandUserName) {
        this.demandUserName = demandUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPayProveImg() {
        return payProveImg;
    }

    public void setPayProveImg(String payProveImg) {
        this.payProveImg = payProveImg;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPlaceAnOrderTime() {
        return placeAnOrderTime;
    }

    public void setPlaceAnOrderTime(String placeAnOrderTime) {
        this.placeAnOrderTime = placeAnOrderTime;
    }

    public String getIsRevoked() {
        return isRevoked;
    }

    public void setIsRevoked(String isRevoked) {
        this.isRevoked = isRevoked;
    }

    public String getBeOverdueDropStarCountdown() {
        return beOverdueDropStarCountdown;
    }

    public void setBeOverdueDropStarCountdown(String beOverdueDropStarCountdown) {
        this.beOverdueDropStarCountdown = beOverdueDropStarCountdown;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSellUserReleaseHour() {
        return sellUserReleaseHour;
    }

    public void setSellUserReleaseHour(String sellUserReleaseHour) {
        this.sellUserReleaseHour = sellUserReleaseHour;
    }

    public String getToBeReceivedNum() {
        return toBeReceivedNum;
    }

    public void setToBeReceivedNum(String toBeReceivedNum) {
        this.toBeReceivedNum = toBeReceivedNum;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireTimeFormat() {
        return expireTimeFormat;
    }

    public void setExpireTimeFormat(String expireTimeFormat) {
        this.expireTimeFormat = expireTimeFormat;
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

    public String getCompletedPercent() {
        return completedPercent;
    }

    public void setCompletedPercent(String completedPercent) {
        this.completedPercent = completedPercent;
    }

    public String getHaveInHandPercent() {
        return haveInHandPercent;
    }

    public void setHaveInHandPercent(String haveInHandPercent) {
        this.haveInHandPercent = haveInHandPercent;
    }

    /**
     * One entry of orderDetailsVOS: another String-only holder whose accessors pass values through
     * unchanged, with getPayType the single exception.
     */
    public static class OrderDetailsVOSBean {

        private String orderId;
        private String createTime;
        private String updateTime;
        /**
         * payType keeps the raw code given to setPayType; only the getter translates it, so the
         * field and what getPayType returns differ when the code is "1".
         */
        private String payType;
        private String userId;
        private String payProveImg;
        private String archive;
        private String realName;
        private String mobile;
        private String username;
        private String userAccountId;
        /**
         * The demand-prefixed fields form a second group parallel to userId, realName, mobile and
         * username; the class keeps both groups independently and never copies one into the other.
         */
        private String demandParentId;
        private String demandUserId;
        private String demandRealName;
        private String demandMobile;
        private String demandUsername;
        private String id;
        private String userAcctNo;
        private String userAcctRealName;
        private String userAcctBankName;
        private String parentId;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Compares the stored code against "1" and, on a match, returns a fixed label string
         * instead; any other value is returned unchanged. Because equals is called on the field,
         * payType must be set to a non-null value first, or this getter throws
         * NullPointerException.
         */
        public String getPayType() {
            return payType.equals("1")?"支付宝":payType;
        }

        /**
         * Stores the code untranslated, so the mapping is applied on every read rather than once
         * here.
         */
        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPayProveImg() {
            return payProveImg;
        }

        public void setPayProveImg(String payProveImg) {
            this.payProveImg = payProveImg;
        }

        public String getArchive() {
            return archive;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserAccountId() {
            return userAccountId;
        }

        public void setUserAccountId(String userAccountId) {
            this.userAccountId = userAccountId;
        }

        public String getDemandParentId() {
            return demandParentId;
        }

        public void setDemandParentId(String demandParentId) {
            this.demandParentId = demandParentId;
        }

        public String getDemandUserId() {
            return demandUserId;
        }

        public void setDemandUserId(String demandUserId) {
            this.demandUserId = demandUserId;
        }

        public String getDemandRealName() {
            return demandRealName;
        }

        public void setDemandRealName(String demandRealName) {
            this.demandRealName = demandRealName;
        }

        public String getDemandMobile() {
            return demandMobile;
        }

        public void setDemandMobile(String demandMobile) {
            this.demandMobile = demandMobile;
        }

        public String getDemandUsername() {
            return demandUsername;
        }

        public void setDemandUsername(String demandUsername) {
            this.demandUsername = demandUsername;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserAcctNo() {
            return userAcctNo;
        }

        public void setUserAcctNo(String userAcctNo) {
            this.userAcctNo = userAcctNo;
        }

        public String getUserAcctRealName() {
            return userAcctRealName;
        }

        public void setUserAcctRealName(String userAcctRealName) {
            this.userAcctRealName = userAcctRealName;
        }

        public String getUserAcctBankName() {
            return userAcctBankName;
        }

        public void setUserAcctBankName(String userAcctBankName) {
            this.userAcctBankName = userAcctBankName;
        }
    }

    /**
     * Scales a bar width by the completed share: the full width is the x1440 dimension minus four
     * times the x61 dimension, then multiplied by completedNum / num and truncated toward zero.
     * For example, if those dimensions resolved to 1000 and 50 pixels, the full width would be
     * 800, and completedNum "1" with num "3" gives 800 * 1 / 3 = 266.67, returned as 266.
     */
    public int getCompleteWidth() {
        Context context = BaseApplication.getInstance();
        // getDimensionPixelSize converts each dimension to whole pixels for the current display,
        // so the result follows the device's resources rather than a fixed size.
        int x1440 = context.getResources().getDimensionPixelSize(R.dimen.x1440);
        int x61 = context.getResources().getDimensionPixelSize(R.dimen.x61);
        // Four x61 amounts are taken off x1440 and the bar spans what is left; this value is
        // recomputed on every call, not cached.
        int width = x1440 - x61 * 4;
        // The multiply and divide run in double arithmetic, so nothing is truncated until the
        // final cast, which drops any fraction.
        return (int) (width * Double.parseDouble(completedNum) / Double.parseDouble(num));
    }

    /**
     * Same computation as getCompleteWidth with haveInHandNum as the numerator. The two widths
     * share one full width: with completedNum "2", haveInHandNum "3" and num "10" on an 800-pixel
     * bar they come out as 160 and 240, and with non-negative counts summing to at most a positive
     * num their total never exceeds the full width.
     */
    public int getHaveInHandWidth() {
        Context context = BaseApplication.getInstance();
        int x1440 = context.getResources().getDimensionPixelSize(R.dimen.x1440);
        int x61 = context.getResources().getDimensionPixelSize(R.dimen.x61);
        int width = x1440 - x61 * 4;
        // Parsing happens on every call, so a change made through setHaveInHandNum is reflected
        // the next time the width is requested.
        return  (int) (width * Double.parseDouble(haveInHandNum) / Double.parseDouble(num));
    }
}
