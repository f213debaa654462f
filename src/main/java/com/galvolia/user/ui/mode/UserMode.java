/*
 * Wraps a user record in a response built on PublicMode, whose constructor takes only a code and a
 * message; the record is attached afterwards through setData. The nested DataDTO stores user
 * fields as strings and adds three derived views for display. These are an authentication icon
 * chosen from authType, a class-level icon chosen from hqRankCode, and a rank name mapped from the
 * same code. The icon lookups call equals on the constant, and the rank lookup switches on a
 * null-safe value, so a missing field falls to a default instead of throwing.
 */
package com.galvolia.user.ui.mode;

import com.galvolia.user.R;
import com.obriren.core.mode.PublicMode;

public class UserMode extends PublicMode {

    /**
     * Null until setData runs, because the constructor passes only code and msg up to PublicMode.
     */
    private DataDTO data;

    public UserMode(String code, String msg) {
        super(code, msg);
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * authType and hqRankCode hold text codes; besides their getters, they are read by the
         * icon and rank-name methods below.
         */
        private String authType;
        private String hasConvertPwd;
        private String hqRankCode;
        private String id;
        private String integrityCode;
        private String mobile;
        private String parentId;
        private String realName;
        private String transactionLimit;
        private String username;


        /**
         * Returns a drawable resource id rather than the auth type. "2" and "1" pick their own
         * icons, and anything else, including null or "3", gives the no-auth icon.
         */
        public int getAuthImageId() {
            // 已实名认证
            if ("2".equals(authType)) {
                return R.mipmap.auth_advanced_icon;
            }
            // 已经初级认证
            else if ("1".equals(authType)) {
                return R.mipmap.auth_primary_icon;
            }
            // 未认证
            else {
                return R.mipmap.auth_no_icon;
            }
        }

        public String getAuthType() {
            return authType;
        }

        /**
         * Only the codes "1" to "6" get distinct icons. Any other value, such as null, "0" or "7",
         * falls back to the same level-1 icon that "1" uses.
         */
        public int getClassImageId() {
            if ("6".equals(hqRankCode)) {
                return R.mipmap.class_level_6;
            } else if ("5".equals(hqRankCode)) {
                return R.mipmap.class_level_5;
            } else if ("4".equals(hqRankCode)) {
                return R.mipmap.class_level_4;
            } else if ("3".equals(hqRankCode)) {
                return R.mipmap.class_level_3;
            } else if ("2".equals(hqRankCode)) {
                return R.mipmap.class_level_2;
            } else if ("1".equals(hqRankCode)) {
                return R.mipmap.class_level_1;
            } else {
                return R.mipmap.class_level_1;
            }
        }

        public String getHasConvertPwd() {
            return hasConvertPwd;
        }

        /**
         * Returns a display name rather than the stored code. "0" maps to the visitor text, and
         * "1" to "20" map to five steps in each of four tiers; for example, "7" gives the second
         * silver step. Any other value, such as "21" or "", is returned unchanged, and null
         * returns null.
         */
        public String getHqRankCode() {

            // A switch on a null String throws NullPointerException, so a missing code is switched
            // as "" and returned as it is.
            switch (hqRankCode == null ? "" : hqRankCode) {
                case "0":
                    return "游客";
                case "1":
                    return "铜一";
                case "2":
                    return "铜二";
                case "3":
                    return "铜三";
                case "4":
                    return "铜四";
                case "5":
                    return "铜五";
                case "6":
                    return "银一";
                case "7":
                    return "银二";
                case "8":
                    return "银三";
                case "9":
                    return "银四";
                case "10":
                    return "银五";
                case "11":
                    return "金一";
                case "12":
                    return "金二";
                case "13":
                    return "金三";
                case "14":
                    return "金四";
                case "15":
                    return "金五";
                case "16":
                    return "钻一";
                case "17":
                    return "钻二";
                case "18":
                    return "钻三";
                case "19":
                    return "钻四";
                case "20":
                    return "钻五";
            }

            return hqRankCode;
        }

        public String getId() {
            return id;
        }

        public String getIntegrityCode() {
            return integrityCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getParentId() {
            return parentId;
        }

        public String getRealName() {
            return realName;
        }

        public String getTransactionLimit() {
            return transactionLimit;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Values other than "1" and "2" are stored as given, but all of them show the no-auth icon
         * in getAuthImageId.
         */
        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public void setHasConvertPwd(String hasConvertPwd) {
            this.hasConvertPwd = hasConvertPwd;
        }

        /**
         * Stores the raw code, but getHqRankCode returns the mapped name. For codes "0" to "20", a
         * set-then-get round trip therefore does not give back the value that was set.
         */
        public void setHqRankCode(String hqRankCode) {
            this.hqRankCode = hqRankCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegrityCode(String integrityCode) {
            this.integrityCode = integrityCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * Kept as received text; nothing in this class parses or checks it.
         */
        public void setTransactionLimit(String transactionLimit) {
            this.transactionLimit = transactionLimit;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
