/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): a row that
 * BaseMultiItemQuickAdapter.expand / collapse can open and close.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An expandable row; its sub-items are inserted below it when expanded.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
