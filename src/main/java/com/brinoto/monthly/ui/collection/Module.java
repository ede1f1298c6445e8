/*
 * Supplies the presenter binding: every request builds a new CollectionPresenter around the given
 * view.
 */
package com.brinoto.monthly.ui.collection;

import dagger.Provides;

@dagger.Module
class Module {

    @Provides
    public CollectionContract.Presenter getPresenter(CollectionContract.View view) {
        return new CollectionPresenter(view);
    }
}
