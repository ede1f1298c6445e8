/*
 * Turns the module's presenter method into a factory. get() asks the view provider on each call
 * and builds a new presenter. The static getPresenter, which the component calls directly, throws
 * a NullPointerException with a message if the module returns null.
 */
package com.brinoto.monthly.ui.collection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_GetPresenterFactory implements Factory<CollectionContract.Presenter> {
    private final com.brinoto.monthly.ui.collection.Module module;

    private final Provider<CollectionContract.View> viewProvider;

    public Module_GetPresenterFactory(com.brinoto.monthly.ui.collection.Module module, Provider<CollectionContract.View> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public CollectionContract.Presenter get() {
        return getPresenter(module, viewProvider.get());
    }

    public static Module_GetPresenterFactory create(com.brinoto.monthly.ui.collection.Module module, Provider<CollectionContract.View> viewProvider) {
        return new Module_GetPresenterFactory(module, viewProvider);
    }

    public static CollectionContract.Presenter getPresenter(com.brinoto.monthly.ui.collection.Module instance, CollectionContract.View view) {
        return Preconditions.checkNotNull(instance.getPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
