/*
 * Defines the main screen's view and presenter: the view gets start, success and failure callbacks
 * for app init, and the presenter can rerun it.
 */
package com.brinoto.monthly.ui.main;

import com.brinoto.monthly.dagger.IMvpPresenter;
import com.brinoto.monthly.dagger.IMvpView;

public interface MainContract {
    interface View extends IMvpView {
        void onRequestAppInitDataStart();
        void onRequestAppInitDataSuccess();
        void onRequestAppInitDataFail(Throwable e);
    }

    interface Presenter extends IMvpPresenter {
        void requestAppInitData();//App初始化API
    }
}
