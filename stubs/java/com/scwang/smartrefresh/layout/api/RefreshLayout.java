/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the 1.x
 * name of the refresh layout interface, on top of SmartRefreshLayout 2.1.0's interface.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Everything 2.x's RefreshLayout offers, plus 1.x's finishRefresh(int, boolean).
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    /**
     * Ends the refresh after the given delay (ms), marking it succeeded or failed.
     */
    RefreshLayout finishRefresh(int delayed, boolean success);
}
