/*
 * Declares the splash component: setSplashView must supply the view before build, and inject fills
 * a SplashActivity's presenter.
 */
package com.brinoto.monthly.ui.splash;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = Module.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SplashComponent.Builder setSplashView(SplashContract.View view);
        SplashComponent build();
    }
}
