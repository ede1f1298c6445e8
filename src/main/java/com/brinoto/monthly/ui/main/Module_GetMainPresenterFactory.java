/*
 * Produces the main presenter from a Module and a view supplier; get pulls the view from the
 * provider on each call, while the component calls the static method directly. Both paths reject a
 * null result from the module with a NullPointerException.
 */
package com.brinoto.monthly.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_GetMainPresenterFactory implements Factory<MainContract.Presenter> {
  private final Module module;

  private final Provider<MainContract.View> viewProvider;

  public Module_GetMainPresenterFactory(Module module, Provider<MainContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainContract.Presenter get() {
    return getMainPresenter(module, viewProvider.get());
  }

  public static Module_GetMainPresenterFactory create(Module module,
      Provider<MainContract.View> viewProvider) {
    return new Module_GetMainPresenterFactory(module, viewProvider);
  }

  public static MainContract.Presenter getMainPresenter(Module instance, MainContract.View view) {
    return Preconditions.checkNotNull(instance.getMainPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
