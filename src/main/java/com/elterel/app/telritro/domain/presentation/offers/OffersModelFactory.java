/*
 * Supplies OfferViewModelBuilderImpl objects, which need no dependencies, through one shared
 * factory held in a lazily loaded holder class.
 */
package com.elterel.app.telritro.domain.presentation.offers;

import dagger.internal.Factory;

public final class OffersModelFactory implements Factory<OfferViewModelBuilderImpl> {
    public static OffersModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public OfferViewModelBuilderImpl get() {
        // Each call builds a new builder, because nothing is cached here.
        return newInstance();
    }

    public static OfferViewModelBuilderImpl newInstance() {
        return new OfferViewModelBuilderImpl();
    }

    private static final class InstanceHolder {
        private static final OffersModelFactory INSTANCE = new OffersModelFactory();
    }
}
