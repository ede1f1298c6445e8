/*
 * Pairs the setting screen's view and presenter. The presenter pushes the flattened list of rows
 * to the view through updateListData.
 */
package com.brinoto.monthly.ui.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinoto.monthly.dagger.IMvpPresenter;
import com.brinoto.monthly.dagger.IMvpView;

import java.util.List;

public interface SettingContract {

    interface View extends IMvpView {
        void updateListData(List<MultiItemEntity> listData);
    }

    interface Presenter extends IMvpPresenter {}
}
