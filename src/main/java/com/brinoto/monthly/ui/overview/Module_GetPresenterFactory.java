/*
 * Produces OverviewContract.Presenter values from a Module and a view provider. get() pulls the
 * current view and delegates to the static getPresenter, which calls the module's method. A null
 * result is rejected there with a NullPointerException. create() is a static shortcut for the
 * constructor.
 */
package com.brinoto.monthly.ui.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_GetPresenterFactory implements Factory<OverviewContract.Presenter> {
  private final Module module;

  private final Provider<OverviewContract.View> viewProvider;

  public Module_GetPresenterFactory(Module module, Provider<OverviewContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public OverviewContract.Presenter get() {
    return getPresenter(module, viewProvider.get());
  }

  public static Module_GetPresenterFactory create(
      Module module, Provider<OverviewContract.View> viewProvider) {
    return new Module_GetPresenterFactory(module, viewProvider);
  }

  public static OverviewContract.Presenter getPresenter(Module instance, OverviewContract.View view) {
    return Preconditions.checkNotNull(instance.getPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
