/*
 * Wires a CollectionFragment to its presenter: the builder must receive the fragment's view before
 * build, and inject then fills the presenter field.
 */
package com.brinoto.monthly.ui.collection;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = Module.class)
public interface CollectionComponent {
    void inject(CollectionFragment delegate);

    @Component.Builder
    interface Builder {
        CollectionComponent build();

        @BindsInstance
        Builder setCollectionView(CollectionContract.View view);
    }
}
