/*
 * Implements CollectionComponent by building a new CollectionPresenter for the stored view on each
 * inject; nothing is cached, so two inject calls give two presenters. The builder is the only way
 * in and needs a non-null view.
 */
package com.brinoto.monthly.ui.collection;

import dagger.internal.Preconditions;

public final class DaggerCollectionComponent implements CollectionComponent {
    private final Module module;

    private final CollectionContract.View setCollectionView;

    private DaggerCollectionComponent(Module moduleParam, CollectionContract.View setCollectionViewParam) {

        this.setCollectionView = setCollectionViewParam;
        this.module = moduleParam;
    }

    public static CollectionComponent.Builder builder() {
        return new Builder();
    }

    private CollectionContract.Presenter getPresenter() {
        return Module_GetPresenterFactory.getPresenter(module, setCollectionView);
    }

    @Override
    public void inject(CollectionFragment delegate) {
        injectCollectionFragment(delegate);
    }

    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
        CollectionFragment_MembersInjector.injectPresenter(instance, getPresenter());
        return instance;
    }

    private static final class Builder implements CollectionComponent.Builder {
        private CollectionContract.View setCollectionView;

        @Override
        public Builder setCollectionView(CollectionContract.View view) {
            // A null view fails here at once with a NullPointerException.
            this.setCollectionView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CollectionComponent build() {
            // Throws IllegalStateException when setCollectionView was never called; each build
            // gets its own Module.
            Preconditions.checkBuilderRequirement(setCollectionView, CollectionContract.View.class);
            return new DaggerCollectionComponent(new Module(), setCollectionView);
        }
    }
}
