/*
 * Assigns a presenter to a SettingFragment's package-visible presenter field. injectMembers takes
 * it from a Provider, and the static injectPresenter takes it directly; the component uses the
 * static one.
 */
package com.brinoto.monthly.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SettingContract.Presenter> presenterProvider;

  public SettingFragment_MembersInjector(Provider<SettingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<SettingContract.Presenter> presenterProvider) {
    return new SettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Asks the provider for a presenter each time a fragment is injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingFragment instance, SettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
