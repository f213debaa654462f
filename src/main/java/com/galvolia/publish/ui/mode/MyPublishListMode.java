/*
 * Holds an envelope with an integer code, a message and a list of DataDTO rows, and lets each row
 * work out its own display values. Most DataDTO members are plain string getters and setters. The
 * rest combine fields with app resources reached through BaseApplication.getInstance(). The button
 * background, label and text colour all branch on isRevoked, the status line branches on
 * statusContent, and two progress widths scale a resource-based track by completedNum or
 * haveInHandNum over num.
 */
package com.galvolia.publish.ui.mode;

import android.content.Context;

import com.galvolia.publish.R;
import com.obriren.core.base.BaseApplication;

import java.util.List;

/**
 * Top-level holder. getData returns the same list reference that setData stored, so a caller that
 * edits the returned list edits this object's state.
 */
public class MyPublishListMode {

    private int code;
    private String msg;
    /**
     * Null until setData runs, and getData returns that null unchanged, so callers must check it
     * before iterating.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * One row of the list. Nearly every field is a string, counts and amounts included, so any
     * arithmetic on them must parse first, as the two width methods do with Double.parseDouble.
     */
    public static class DataDTO {

        private String accountBalance;
        private String acquisitionOrderDemandShowPayType;
        private String appealDescription;
        private String appealEndTime;
        private String appealProblemImg;
        private String appealStartTime;
        private String archive;
        private String assetsType;
        private String cny;
        private String convertTodayNum;
        private String createTime;
        private String demandType;
        private String expireTime;
        private String finishTime;
        private String frozenNum;
        private String id;
        private String incompleteNum;
        private String mobile;
        /**
         * Denominator of both width methods. It must parse as a number, and a null value makes
         * those methods throw NullPointerException from Double.parseDouble.
         */
        private String num;
        /**
         * The element type is left as a wildcard, so items read from this list come back as Object
         * and need a cast.
         */
        private List<?> orderDetailsVOS;
        private String orderNo;
        private String payProveImg;
        private String payType;
        private String placeAnOrderTime;
        private String price;
        private String realName;
        private String receiveMinimumAcquisitionNum;
        private String sellAmount;
        private String sellUserReleaseHour;
        private String serviceFee;
        private String status;
        /**
         * Serves both as the fallback button label in getBtnText and as the switch key in
         * getUselessTime, so changing its values affects both.
         */
        private String statusContent;
        private String sumNum;
        private String totalAmount;
        private String totalDemandNum;
        private String updateTime;
        private String userId;
        private String username;
        /**
         * Starts at "0", so getHaveInHandWidth yields 0 when nothing assigns it. Setting it to
         * null instead makes that method throw.
         */
        private String haveInHandNum = "0";
        private String haveInHandPercent;
        private String toBeReceivedNum;
        /**
         * Starts at "0" for the same reason, so getCompleteWidth returns 0 until a count is
         * assigned.
         */
        private String completedNum = "0";
        private String expireTimeFormat;
        /**
         * Prefix of every string getUselessTime returns. If it is null, string concatenation
         * writes the four characters null in its place.
         */
        private String releaseTimeFormat;
        /**
         * Read as a flag: only the exact string "1" selects the revoked branch in the three button
         * getters, so "true", " 1" or null all take the other branch.
         */
        private String isRevoked;
        private String orderDemandMatchingStatus;
        private String demandUserName;
        private String incompletePercent;
        private String completedPercent;

        public String getDemandUserName() {
            return demandUserName;
        }

        public void setDemandUserName(String demandUserName) {
            this.demandUserName = demandUserName;
        }

        public String getCompletedPercent() {
            return completedPercent;
        }

        public void setCompletedPercent(String completedPercent) {
            this.completedPercent = completedPercent;
        }

        public String getIncompletePercent() {
            return incompletePercent;
        }

        public void setIncompletePercent(String incompletePercent) {
            this.incompletePercent = incompletePercent;
        }

        public String getOrderDemandMatchingStatus() {
            return orderDemandMatchingStatus;
        }

        public void setOrderDemandMatchingStatus(String orderDemandMatchingStatus) {
            this.orderDemandMatchingStatus = orderDemandMatchingStatus;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public String getAcquisitionOrderDemandShowPayType() {
            return acquisitionOrderDemandShowPayType;
        }

        public String getAppealDescription() {
            return appealDescription;
        }

        public String getAppealEndTime() {
            return appealEndTime;
        }

        public String getAppealProblemImg() {
            return appealProblemImg;
        }

        public String getAppealStartTime() {
            return appealStartTime;
        }

        public String getArchive() {
            return archive;
        }

        public String getAssetsType() {
            return assetsType;
        }

        /**
         * Uses the same isRevoked test as getBtnText and getBtnTextColor. Changing one condition
         * without the others puts the background, label and text colour out of step.
         */
        public int getBtnBgId() {
            // Calling "1".equals(isRevoked) rather than isRevoked.equals("1") keeps a null
            // isRevoked from throwing; null simply selects the shape_grey3_r46_bg drawable.
            if ("1".equals(isRevoked)) {
                return R.drawable.shape_yellow_r46_order_bg;
            }
            return R.drawable.shape_grey3_r46_bg;
        }

        /**
         * Returns a fixed label when revoked, otherwise statusContent as stored, which is null if
         * it was never set.
         */
        public String getBtnText() {
            if ("1".equals(isRevoked)) {
                return "\u64a4\u9500";
            }
            return statusContent;
        }

        /**
         * Resolves a colour integer on each call through the application's Resources. black_33
         * pairs with the revoked background from getBtnBgId, and white pairs with the other
         * background.
         */
        public int getBtnTextColor() {
            if ("1".equals(isRevoked)) {
                return BaseApplication.getInstance().getResources().getColor(R.color.black_33);
            }
            return BaseApplication.getInstance().getResources().getColor(R.color.white);
        }

        public String getCny() {
            return cny;
        }

        // Width of the completed part of the progress bar, proportional to completedNum / num
        public int getCompleteWidth() {
            // Reads both dimensions through the application's Resources, because the row holds no
            // Context of its own.
            Context instance = BaseApplication.getInstance();
            // The track is the x1440 dimension minus four times x61, in pixels. The product with
            // completedNum is taken before dividing by num, in double arithmetic, and the cast
            // truncates toward zero. For example, with the dimensions at 1000 and 50 px,
            // completedNum "30" and num "120", the track is 800 and the width is 800 * 30 / 120 =
            // 200. A num of "0" makes the quotient infinite or NaN, which the cast turns into
            // Integer.MAX_VALUE or 0.
            return (int) ((instance.getResources().getDimensionPixelSize(R.dimen.x1440)
                    - instance.getResources().getDimensionPixelSize(R.dimen.x61) * 4) * Double.parseDouble(completedNum)
                    / Double.parseDouble(num));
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

        public String getExpireTime() {
            return expireTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getFrozenNum() {
            return frozenNum;
        }

        public String getId() {
            return id;
        }

        public String getIncompleteNum() {
            return incompleteNum;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNum() {
            return num;
        }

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

        public String getRealName() {
            return realName;
        }

        public String getReceiveMinimumAcquisitionNum() {
            return receiveMinimumAcquisitionNum;
        }

        public String getSellAmount() {
            return sellAmount;
        }

        public String getSellUserReleaseHour() {
            return sellUserReleaseHour;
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

        public String getSumNum() {
            return sumNum;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalDemandNum() {
            return totalDemandNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        // Release time followed by a suffix chosen from the status text
        public String getUselessTime() {
            // The first two case labels share one branch, and any value matching none of the three
            // literals, an empty string included, takes the default suffix. A null statusContent
            // throws NullPointerException here, because a switch on a String dereferences it.
            switch (statusContent) {
                case "\u5339\u914d\u4e2d":
                case "\u5df2\u53d1\u5e03":
                    return releaseTimeFormat + "\u53d1\u5e03";
                case "\u5df2\u64a4\u9500":
                    return releaseTimeFormat + "\u64a4\u9500";
                default:
                    return releaseTimeFormat + "\u5931\u6548";
            }
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHaveInHandNum() {
            return haveInHandNum;
        }

        public String getHaveInHandPercent() {
            return haveInHandPercent;
        }

        // Width of the in-progress part of the progress bar, proportional to haveInHandNum / num
        public int getHaveInHandWidth() {
            // Uses the same track formula as getCompleteWidth, so both widths share one scale. For
            // non-negative counts, they add up to at most the track while haveInHandNum plus
            // completedNum does not exceed num.
            Context instance = BaseApplication.getInstance();
            // For example, a track of 800 px with haveInHandNum "45" and num "120" gives (int)(800
            // * 45 / 120) = 300. With the default "0" the result is 0, and that includes num "0",
            // where 0/0 is NaN and the cast returns 0.
            return (int) ((instance.getResources().getDimensionPixelSize(R.dimen.x1440)
                    - instance.getResources().getDimensionPixelSize(R.dimen.x61) * 4)
                    * Double.parseDouble(haveInHandNum) / Double.parseDouble(num));
        }

        public String getToBeReceivedNum() {
            return toBeReceivedNum;
        }

        public String getCompletedNum() {
            return completedNum;
        }

        public String getExpireTimeFormat() {
            return expireTimeFormat;
        }

        public String getReleaseTimeFormat() {
            return releaseTimeFormat;
        }

        public String getIsRevoked() {
            return isRevoked;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAcquisitionOrderDemandShowPayType(String acquisitionOrderDemandShowPayType) {
            this.acquisitionOrderDemandShowPayType = acquisitionOrderDemandShowPayType;
        }

        public void setAppealDescription(String appealDescription) {
            this.appealDescription = appealDescription;
        }

        public void setAppealEndTime(String appealEndTime) {
            this.appealEndTime = appealEndTime;
        }

        public void setAppealProblemImg(String appealProblemImg) {
            this.appealProblemImg = appealProblemImg;
        }

        public void setAppealStartTime(String appealStartTime) {
            this.appealStartTime = appealStartTime;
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

        public void setConvertTodayNum(String convertTodayNum) {
            this.convertTodayNum = convertTodayNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIncompleteNum(String incompleteNum) {
            this.incompleteNum = incompleteNum;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * There is no check here, so an unparseable or zero num only shows up when a width method
         * runs.
         */
        public void setNum(String num) {
            this.num = num;
        }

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

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReceiveMinimumAcquisitionNum(String receiveMinimumAcquisitionNum) {
            this.receiveMinimumAcquisitionNum = receiveMinimumAcquisitionNum;
        }

        public void setSellAmount(String sellAmount) {
            this.sellAmount = sellAmount;
        }

        public void setSellUserReleaseHour(String sellUserReleaseHour) {
            this.sellUserReleaseHour = sellUserReleaseHour;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Changes both the fallback button label and which suffix getUselessTime appends.
         */
        public void setStatusContent(String statusContent) {
            this.statusContent = statusContent;
        }

        public void setSumNum(String sumNum) {
            this.sumNum = sumNum;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalDemandNum(String totalDemandNum) {
            this.totalDemandNum = totalDemandNum;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Accepts any string, and the value is parsed only later, in getHaveInHandWidth. A
         * non-numeric value therefore fails there with NumberFormatException rather than here.
         */
        public void setHaveInHandNum(String haveInHandNum) {
            this.haveInHandNum = haveInHandNum;
        }

        public void setHaveInHandPercent(String haveInHandPercent) {
            this.haveInHandPercent = haveInHandPercent;
        }

        public void setToBeReceivedNum(String toBeReceivedNum) {
            this.toBeReceivedNum = toBeReceivedNum;
        }

        /**
         * Parsed only in getCompleteWidth, so a non-numeric or null value fails there and not in
         * this setter.
         */
        public void setCompletedNum(String completedNum) {
            this.completedNum = completedNum;
        }

        public void setExpireTimeFormat(String expireTimeFormat) {
            this.expireTimeFormat = expireTimeFormat;
        }

        /**
         * Becomes the leading part of every getUselessTime result.
         */
        public void setReleaseTimeFormat(String releaseTimeFormat) {
            this.releaseTimeFormat = releaseTimeFormat;
        }

        /**
         * Only "1" counts as revoked in the three button getters; any other value, null included,
         * gives the non-revoked look.
         */
        public void setIsRevoked(String isRevoked) {
            this.isRevoked = isRevoked;
        }
    }
}
