/*
 * Supplies the setting screen's presenter by wrapping the bound view in a new SettingPresenter.
 */
package com.brinoto.monthly.ui.setting;

import dagger.Provides;

@dagger.Module
class Module {

    @Provides
    public SettingContract.Presenter getPresenter(SettingContract.View view) {
        return new SettingPresenter(view);
    }
}
