/*
 * Supplies the splash presenter by wrapping the given view in a new SplashPresenter on each call.
 */
package com.brinoto.monthly.ui.splash;

import dagger.Provides;

@dagger.Module
class Module {
    @Provides
    public SplashContract.Presenter getPresenter(SplashContract.View view){
        return new SplashPresenter(view);
    }
}
