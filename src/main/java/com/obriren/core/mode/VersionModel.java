/*
 * Wraps the version reply's data object. Every field, clientVersion included, is kept as a string,
 * so turning it into a number is left to whoever reads it. Any field absent from the reply stays
 * null.
 */
package com.obriren.core.mode;

/**
 * Newest app version. clientVersion is compared with versionCode as an int.
 */
public class VersionModel {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private String appName;
        private String clientVersion;
        private String content;
        private String downloadUrl;

        public String getAppName() {
            return appName;
        }

        public String getClientVersion() {
            return clientVersion;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
