/*
 * Sets CollectionFragment's presenter field. injectMembers takes a presenter from the provider on
 * every call, while the static injectPresenter writes a given presenter directly, which is the
 * path the component uses.
 */
package com.brinoto.monthly.ui.collection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
    private final Provider<CollectionContract.Presenter> presenterProvider;

    public CollectionFragment_MembersInjector(Provider<CollectionContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectionFragment> create(Provider<CollectionContract.Presenter> presenterProvider) {
        return new CollectionFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectionFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the package-private field directly, which only works from the same package.
     */
    public static void injectPresenter(CollectionFragment instance, CollectionContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
