/*
 * Abstract TextWatcher with empty before/after hooks, so subclasses implement only onTextChanged,
 * which stays abstract.
 */
package com.obriren.core.lnterface;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 对editText监听的重写方法，子类只需实现 onTextChanged
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
