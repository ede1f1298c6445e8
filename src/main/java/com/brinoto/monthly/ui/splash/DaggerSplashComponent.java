/*
 * Assembles the splash screen's dependencies: the builder stores the view, build() pairs it with a
 * new Module, and inject() hands the activity a presenter made from the module and that view. Each
 * inject call produces a new presenter; none is kept between calls.
 */
package com.brinoto.monthly.ui.splash;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private Module module;

  private SplashContract.View view;

  private DaggerSplashComponent(Module moduleParam, SplashContract.View viewParam) {
    view = viewParam;
    module = moduleParam;
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Calls the module through the factory's static method instead of a Provider, so every call
   * creates a fresh SplashPresenter.
   */
  private SplashContract.Presenter getPresenter() {
    return Module_GetPresenterFactory.getPresenter(module, view);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements SplashComponent.Builder {
    private SplashContract.View view;

    @Override
    public Builder setSplashView(SplashContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Throws if setSplashView was never called, so build fails before any presenter is made
      // without a view.
      Preconditions.checkBuilderRequirement(view, SplashContract.View.class);
      return new DaggerSplashComponent(new Module(), view);
    }
  }
}
