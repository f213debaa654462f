/*
 * Paired callbacks for a page becoming selected and becoming unselected.
 */
package com.obriren.core.lnterface;

/**
 * viewpager 的选中的监听
 */
public interface OnFragmentPagerSelect {
    void onPageSelected();
    void onPageUnselected();
}
