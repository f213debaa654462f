// Stand-in for SmartRefreshLayout 1.x (not served by any registry): how a header moves with the pull.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only Scale; the library also has Translate.
 */
public enum SpinnerStyle {
    Scale
}
