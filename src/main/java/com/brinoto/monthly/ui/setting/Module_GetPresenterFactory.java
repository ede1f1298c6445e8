/*
 * Gives out a setting presenter in two ways. An instance built with a Provider pulls the view from
 * that provider on each get. The static getPresenter takes the module and view directly, and the
 * component calls it.
 */
package com.brinoto.monthly.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_GetPresenterFactory implements Factory<SettingContract.Presenter> {
  private final Module module;

  private final Provider<SettingContract.View> viewProvider;

  public Module_GetPresenterFactory(Module module, Provider<SettingContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingContract.Presenter get() {
    return getPresenter(module, viewProvider.get());
  }

  public static Module_GetPresenterFactory create(Module module,
      Provider<SettingContract.View> viewProvider) {
    return new Module_GetPresenterFactory(module, viewProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with this message. Module.getPresenter
   * as written always returns a new object.
   */
  public static SettingContract.Presenter getPresenter(Module instance, SettingContract.View view) {
    return Preconditions.checkNotNull(instance.getPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
