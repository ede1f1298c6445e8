/*
 * Builds the object graph for the main screen: the builder takes the view, build pairs it with a
 * new Module, and inject hands MainActivity a presenter made by the module's factory method.
 * Nothing is cached, so each call to inject builds a new MainPresenter bound to the stored view.
 */
package com.brinoto.monthly.ui.main;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  private final Module module;

  private final MainContract.View mainView;

  private DaggerMainComponent(Module moduleParam, MainContract.View mainViewParam) {
    this.mainView = mainViewParam;
    this.module = moduleParam;

  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  private MainContract.Presenter getPresenter() {
    return Module_GetMainPresenterFactory.getMainPresenter(module, mainView);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements MainComponent.Builder {
    private MainContract.View mainView;

    @Override
    public DaggerMainComponent.Builder setMainView(MainContract.View view) {
      // A null view fails here with a NullPointerException rather than later at injection.
      this.mainView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws if setMainView was never called before build.
      Preconditions.checkBuilderRequirement(mainView, MainContract.View.class);
      return new DaggerMainComponent(new Module(), mainView);
    }
  }
}
