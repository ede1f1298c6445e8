/*
 * Declares the injector for OverviewFragment; its Builder requires the view, which the module then
 * uses to build the presenter.
 */
package com.brinoto.monthly.ui.overview;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = Module.class)
public interface OverViewComponent {
    void inject(OverviewFragment overviewFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setOverviewView(OverviewContract.View view);

        OverViewComponent build();
    }

}
