/*
 * Holds one account record as a plain getter/setter bean with eleven string fields: account
 * number, holder name, bank and opening-bank names, type, ids, archive, hasDef and create/update
 * times. It has the same fields as MyAssetMode.DataDTO but is a separate top-level class. A record
 * of one type therefore cannot be passed where the other is expected without copying each field.
 */
package com.galvolia.user.ui.mode;

public class UserPayMode {

    /**
     * Each field stays null until its setter runs. No setter checks or trims its input, so empty
     * strings and nulls pass through unchanged.
     */
    private String acctNo;
    private String acctRealName;
    private String archive;
    private String bankName;
    /**
     * createTime and updateTime are kept as text, so any ordering on them compares strings unless
     * a caller first parses them into dates.
     */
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
