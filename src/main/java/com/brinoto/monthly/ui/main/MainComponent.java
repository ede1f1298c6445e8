/*
 * Declares the main screen's injector: a builder that must be given the view before building, and
 * one injection target, MainActivity.
 */
package com.brinoto.monthly.ui.main;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = Module.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setMainView(MainContract.View view);

        MainComponent build();
    }
}
