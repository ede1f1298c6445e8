/*
 * Pairs the splash presenter and view types; toMainActivity is the only action the view adds, and
 * the presenter calls it after startup work.
 */
package com.brinoto.monthly.ui.splash;

import com.brinoto.monthly.dagger.IMvpPresenter;
import com.brinoto.monthly.dagger.IMvpView;

public interface SplashContract {
    interface Presenter extends IMvpPresenter {

    }

    interface View extends IMvpView {
        void toMainActivity();
    }
}
