/*
 * Models a login response: code and message go to the PublicMode constructor, and data holds a
 * ResultBean with the user's fields, all kept as strings, such as jwtToken, userId, mobile and
 * status. Every field is exposed through plain getters and setters.
 */
package com.obriren.core.mode;

public class LoginMode extends PublicMode {

    /**
     * Stays null until setData is called; the constructor does not set it.
     */
    private ResultBean data;

    public ResultBean getData() {
        return data;
    }

    public void setData(ResultBean data) {
        this.data = data;
    }

    /**
     * Only code and message are taken here; their storage belongs to PublicMode.
     */
    public LoginMode(String code, String message) {
        super(code, message);
    }

    /**
     * A static nested class, so it can be created without a LoginMode instance. Every field,
     * including createTime and status, is a String, so no parsing or conversion happens in this
     * class.
     */
    public static class ResultBean {

        private String authType;
        private String createTime;
        private String expertCode;
        private String inviteCode;
        private String jwtToken;
        private String mobile;
        private String rankCode;
        private String realNameAuth;
        private String status;
        private String userId;
        private String userLogo;
        private String username;

        public String getAuthType() {
            return authType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpertCode() {
            return expertCode;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getJwtToken() {
            return jwtToken;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRankCode() {
            return rankCode;
        }

        public String getRealNameAuth() {
            return realNameAuth;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public String getUsername() {
            return username;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpertCode(String expertCode) {
            this.expertCode = expertCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setJwtToken(String jwtToken) {
            this.jwtToken = jwtToken;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRankCode(String rankCode) {
            this.rankCode = rankCode;
        }

        public void setRealNameAuth(String realNameAuth) {
            this.realNameAuth = realNameAuth;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
