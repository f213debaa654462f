/*
 * Holds only an empty nested listener interface in an otherwise empty class.
 */
package com.obriren.core.ui.dialog;

/**
 * @desc 登录弹窗
 */
public class CommitLoginDialog {

    public interface OnShowListener {
    }

}
