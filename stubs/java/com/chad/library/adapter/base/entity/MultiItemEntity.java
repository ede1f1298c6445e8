/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): the row-type
 * interface of BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

/**
 * A row whose type picks its layout in BaseMultiItemQuickAdapter.
 */
public interface MultiItemEntity {
    int getItemType();
}
