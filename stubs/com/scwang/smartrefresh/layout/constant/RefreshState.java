// Stand-in for SmartRefreshLayout 1.x (not served by any registry): states of the refresh layout.
package com.scwang.smartrefresh.layout.constant;

/**
 * Five states only; the library's enum has many more.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    Refreshing,
    Loading
}
