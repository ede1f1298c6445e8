/*
 * Builds the setting screen's object graph. The builder takes the fragment as the view, and build
 * creates a fresh Module. inject then hands the fragment a new SettingPresenter made from that
 * view. setSettingView must be given a non-null view before build, or the precondition checks
 * throw.
 */
package com.brinoto.monthly.ui.setting;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent implements SettingComponent {
  private final SettingContract.View setSettingView;

  private final Module module;

  private DaggerSettingComponent(Module moduleParam, SettingContract.View setSettingViewParam) {
    this.setSettingView = setSettingViewParam;
    this.module = moduleParam;

  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new presenter on every call and caches nothing, so each inject gives the fragment its
   * own presenter.
   */
  private SettingContract.Presenter getPresenter() {
    return Module_GetPresenterFactory.getPresenter(module, setSettingView);
  }

  @Override
  public void inject(SettingFragment fragment) {
    injectSettingFragment(fragment);
  }

  private SettingFragment injectSettingFragment(SettingFragment instance) {
    SettingFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements SettingComponent.Builder {
    private SettingContract.View setSettingView;

    @Override
    public Builder setSettingView(SettingContract.View view) {
      this.setSettingView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SettingComponent build() {
      Preconditions.checkBuilderRequirement(setSettingView, SettingContract.View.class);
      return new DaggerSettingComponent(new Module(), setSettingView);
    }
  }
}
