/*
 * List model of a message: id, title and content are strings with getters only, and nothing in the
 * class assigns them.
 */
package com.galvolia.user.ui.mode;

/**
 * One system message (notice). id is numeric text; it is parsed with Long.parseLong.
 */
public class MessageMode {

    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
