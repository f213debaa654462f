/*
 * Describes one log line for display: its type (TYPE_D for normal, TYPE_E for error), its text and
 * a color resource id. The constructor sets all three, so field defaults such as R.color.black_66
 * are always replaced, and the setters allow later changes.
 */
package com.obriren.core.mode;

import com.obriren.core.R;

public class LogBean {
    /**
     * 正常打印
     */
    public static final int TYPE_D = 0;
    /**
     * 错误打印
     */
    public static final int TYPE_E = 1;
    /**
     * 打印类型
     */
    private int type = TYPE_D;
    /**
     * 打印内容
     */
    private String content = "";
    /**
     * 颜色代码
     */
    private int colorId = R.color.black_66;

    public LogBean(int type, String content, int colorId) {
        this.type = type;
        this.content = content;
        this.colorId = colorId;
    }

    public int getColorId() {
        return colorId;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
