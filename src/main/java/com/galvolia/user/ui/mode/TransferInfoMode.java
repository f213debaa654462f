/*
 * Holds four transfer values as strings: available amount, a daily and a total number limit, and a
 * service fee ratio. getTransferLimit derives one display text from the two limits. It parses
 * both, keeps the smaller one that is not zero, and formats that one with DataUtil.formatNumber.
 * When both limits come out as zero, it returns a fixed no-limit text instead.
 */
package com.galvolia.user.ui.mode;

import android.text.TextUtils;

import com.obriren.core.util.DataUtil;

public class TransferInfoMode {

    private String availableAmount;
    private String transferDayNumUpperLimit;
    private String transferServiceFeeRatio;
    private String transferTotalNumUpperLimit;

    public String getAvailableAmount() {
        return availableAmount;
    }

    public String getTransferDayNumUpperLimit() {
        return transferDayNumUpperLimit;
    }

    /**
     * Example: day "5" and total "3" give d1=5 and d2=3, so 3 is formatted. Day "5" with a null
     * total gives 5, and both empty give the no-limit text. Parsing runs again on every call.
     */
    public String getTransferLimit() {

        double d1 = 0;
        double d2 = 0;

        // A missing or empty limit counts as "0", no limit. Non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(transferDayNumUpperLimit) && !"0".equals(transferDayNumUpperLimit)) {
            d1 = Double.parseDouble(transferDayNumUpperLimit);
        }

        if (!TextUtils.isEmpty(transferTotalNumUpperLimit) && !"0".equals(transferTotalNumUpperLimit)) {
            d2 = Double.parseDouble(transferTotalNumUpperLimit);
        }

        // The smaller non-zero limit applies; zero means no limit
        if (d1 != 0 && d2 != 0) {
            // The smaller limit is kept in d1, because d1 is the value formatted at the end.
            if (d1 > d2) {
                d1 = d2;
            }
        } else if (d1 != 0 && d2 == 0) {
        } else if (d1 == 0 && d2 != 0) {
            // Only the total limit is set here, so it is copied into d1 for the shared return.
            d1 = d2;
        } else {
            // A limit written as "0.0" also lands here: it passes the "0" text check but parses to
            // zero.
            return "无限制";
        }

        return DataUtil.formatNumber(d1);

    }

    public String getTransferServiceFeeRatio() {
        return transferServiceFeeRatio;
    }

    public String getTransferTotalNumUpperLimit() {
        return transferTotalNumUpperLimit;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setTransferDayNumUpperLimit(String transferDayNumUpperLimit) {
        this.transferDayNumUpperLimit = transferDayNumUpperLimit;
    }

    public void setTransferServiceFeeRatio(String transferServiceFeeRatio) {
        this.transferServiceFeeRatio = transferServiceFeeRatio;
    }

    public void setTransferTotalNumUpperLimit(String transferTotalNumUpperLimit) {
        this.transferTotalNumUpperLimit = transferTotalNumUpperLimit;
    }
}
