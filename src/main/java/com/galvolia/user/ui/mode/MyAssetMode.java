/*
 * Holds a response made of an int code, a message and a list of account records. Each record is a
 * set of string fields: account number, holder name, bank and opening-bank names, type, ids,
 * archive, hasDef and create/update times. Both the outer class and the nested DataDTO are plain
 * getter/setter beans with no logic. Values pass in and out unchanged, and no setter checks,
 * converts or copies anything.
 */
package com.galvolia.user.ui.mode;

import java.util.List;

public class MyAssetMode {

    /**
     * As a primitive int, code reads 0 when it was never set, while msg and data read null.
     */
    private int code;
    private String msg;
    /**
     * setData stores the caller's list reference, and getData hands back that same reference, so
     * changes made through either side show in both; it is null until setData runs.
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
     * Because it is a static nested class, a record can be created without an outer MyAssetMode
     * instance. It carries the same eleven fields as UserPayMode, but the two are distinct types.
     */
    public static class DataDTO {

        /**
         * Every field is a String, including ids and timestamps, so any parsing or comparison is
         * left to callers; each stays null until its setter runs.
         */
        private String acctNo;
        private String acctRealName;
        private String archive;
        private String bankName;
        private String createTime;
        private String hasDef;
        private String id;
        private String openAcctBankName;
        private String type;
        private String updateTime;
        private String userId;

        public String getAcctNo() {
            return acctNo;
        }

        public String getAcctRealName() {
            return acctRealName;
        }

        public String getArchive() {
            return archive;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHasDef() {
            return hasDef;
        }

        public String getId() {
            return id;
        }

        public String getOpenAcctBankName() {
            return openAcctBankName;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setAcctNo(String acctNo) {
            this.acctNo = acctNo;
        }

        public void setAcctRealName(String acctRealName) {
            this.acctRealName = acctRealName;
        }

        public void setArchive(String archive) {
            this.archive = archive;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setHasDef(String hasDef) {
            this.hasDef = hasDef;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOpenAcctBankName(String openAcctBankName) {
            this.openAcctBankName = openAcctBankName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
