/*
 * Marks a separator row that carries no data and always reports the spacer type, which the adapter
 * leaves unbound.
 */
package com.brinoto.monthly.ui.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Spacer row.
 */
public class SpaceLine implements MultiItemEntity {
    @Override
    public int getItemType() {
        return SettingAdapter.VIEW_TYPE_SPACE_LINE;
    }
}
