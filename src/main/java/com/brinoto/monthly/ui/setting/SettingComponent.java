/*
 * Declares how a setting fragment gets its presenter. The builder binds the view instance, and
 * inject fills the fragment's presenter field using Module.
 */
package com.brinoto.monthly.ui.setting;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = Module.class)
public interface SettingComponent {

    void inject(SettingFragment fragment);//hand over presenter to the corresponding fragment

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setSettingView(SettingContract.View view);

        SettingComponent build();
    }
}
