/*
 * Sets the presenter field of an OverviewFragment. injectMembers takes the value from a provider,
 * while the static injectPresenter takes it directly and is what DaggerOverViewComponent calls.
 * Assigning the field needs this package, since presenter has package access.
 */
package com.brinoto.monthly.ui.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<OverviewContract.Presenter> presenterProvider;

  public OverviewFragment_MembersInjector(Provider<OverviewContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<OverviewContract.Presenter> presenterProvider) {
    return new OverviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // Each call asks the provider again rather than reusing an earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OverviewFragment instance, OverviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
