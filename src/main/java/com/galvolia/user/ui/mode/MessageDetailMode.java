/*
 * Holder for a message's title, content and releaseTime; the fields have getters only, and nothing
 * in this class assigns them.
 */
package com.galvolia.user.ui.mode;

/**
 * One system message with its full content.
 */
public class MessageDetailMode {

    private String title;
    private String content;
    private String releaseTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
