/*
 * Wraps the module's presenter method as a Factory: get() takes a view from its provider and
 * routes through the static getPresenter, which the component also calls directly.
 */
package com.brinoto.monthly.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_GetPresenterFactory implements Factory<SplashContract.Presenter> {
  private final Module module;

  private final Provider<SplashContract.View> viewProvider;

  public Module_GetPresenterFactory(Module module, Provider<SplashContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    return getPresenter(module, viewProvider.get());
  }

  public static Module_GetPresenterFactory create(
      Module module, Provider<SplashContract.View> viewProvider) {
    return new Module_GetPresenterFactory(module, viewProvider);
  }

  /**
   * A null from the module makes checkNotNull throw a NullPointerException with this message,
   * because the method is not marked nullable.
   */
  public static SplashContract.Presenter getPresenter(Module module, SplashContract.View view) {
    return
        Preconditions.checkNotNull(module.getPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
