/*
 * Supplies the main screen's presenter, a new MainPresenter for the given view.
 */
package com.brinoto.monthly.ui.main;

import dagger.Provides;

@dagger.Module
class Module {
    @Provides
    public MainContract.Presenter getMainPresenter(MainContract.View view) {
        return new MainPresenter(view);
    }
}
