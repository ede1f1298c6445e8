/*
 * Builds the overview screen's injector and uses it to give an OverviewFragment its presenter.
 * builder() returns a Builder that must receive the view before build(), and build() pairs that
 * view with a new Module. inject() asks the Module, through Module_GetPresenterFactory, for a
 * presenter built around the stored view, then assigns it to the fragment's presenter field. Each
 * inject call creates a new presenter; none is cached.
 */
package com.brinoto.monthly.ui.overview;

import dagger.internal.Preconditions;

public final class DaggerOverViewComponent implements OverViewComponent {
  private final Module module;

  private final OverviewContract.View view;

  private DaggerOverViewComponent(Module moduleParam, OverviewContract.View viewParam) {
    this.view = viewParam;
    module = moduleParam;
  }

  public static OverViewComponent.Builder builder() {
    return new DaggerOverViewComponent.Builder();
  }

  private OverviewContract.Presenter getPresenter() {
    return Module_GetPresenterFactory.getPresenter(module, view);
  }

  @Override
  public void inject(OverviewFragment overviewFragment) {
    injectOverviewFragment(overviewFragment);
  }

  private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
    OverviewFragment_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private static final class Builder implements OverViewComponent.Builder {
    private OverviewContract.View view;

    @Override
    public DaggerOverViewComponent.Builder setOverviewView(OverviewContract.View view) {
      // A null view is rejected here with a NullPointerException, not later at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OverViewComponent build() {
      // Fails if setOverviewView was never called, so a component cannot exist without its view.
      Preconditions.checkBuilderRequirement(view, OverviewContract.View.class);
      return new DaggerOverViewComponent(new Module(), view);
    }
  }
}
