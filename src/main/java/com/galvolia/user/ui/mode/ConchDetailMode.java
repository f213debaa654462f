/*
 * Response model holding a list of records, whose description, createTime and num are plain
 * strings. Every field has only a getter, and the list is returned by reference.
 */
package com.galvolia.user.ui.mode;

import java.util.List;

/**
 * One page of balance records. All record fields are text, shown as they are.
 */
public class ConchDetailMode {

    private List<RecordMode> data;

    public List<RecordMode> getData() {
        return data;
    }

    public static class RecordMode {

        private String description;
        private String createTime;
        private String num;

        public String getDescription() {
            return description;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNum() {
            return num;
        }
    }
}
