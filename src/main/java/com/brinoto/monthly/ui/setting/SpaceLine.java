package com.brinoto.monthly.ui.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Spacer row. The value 1 must equal SettingAdapter.VIEW_TYPE_SPACE_LINE.
 */
public class SpaceLine implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
