// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the kernel handed to a header; this stand-in installs no header.
package com.scwang.smartrefresh.layout.api;

/**
 * No methods here, unlike the library's kernel, which moves the spinner and sets the layout's
 * state.
 */
public interface RefreshKernel {
}
