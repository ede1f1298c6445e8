/*
 * Splash screen showing activity_splash. initData starts the presenter, which later calls
 * toMainActivity to close this screen and open the main one. onDestroy tells the presenter to
 * stop.
 */
package com.brinoto.monthly.ui.splash;

import android.os.Bundle;
import android.view.View;

import com.brinoto.monthly.R;
import com.brinoto.monthly.ui.base.BaseActivity;
import com.brinoto.monthly.ui.main.MainActivity;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    SplashContract.Presenter presenter;

    {
        // Runs at construction time, so presenter is already set before initData or onDestroy use
        // it.
        DaggerSplashComponent.builder().setSplashView(this).build().inject(this);
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        super.initView(contentView, savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.onUICreated();
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        presenter.onUIDestroy();
        super.onDestroy();
    }

    @Override
    public void toMainActivity() {
        // Finishing the splash before opening main keeps it out of the back stack.
        finish();
        MainActivity.openActivity(SplashActivity.this);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_splash;
    }

    @Override
    public void updateUIByCurrLanguageType() {
    }

}
