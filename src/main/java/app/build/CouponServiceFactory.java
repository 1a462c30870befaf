/*
 * Supplies the coupon service for dependency injection. get() asks each stored Provider for a
 * network service factory and an application cache, then hands both to the module's
 * provideOfferService and rejects a null result. The class keeps no instance of its own, so
 * whether callers share one service or get a new one each time depends on the module and the
 * providers passed in.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.coupon.OfferRepository;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class CouponServiceFactory implements Factory<OfferRepository.CouponService> {
    private final ServiceModule module;
    private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;
    private final Provider<ApplicationCache> dataStoreProvider;

    /**
     * Stores the module and both providers without checking them, so a null argument only shows up
     * when get() runs.
     */
    public CouponServiceFactory(ServiceModule module,
                                Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                Provider<ApplicationCache> dataStoreProvider) {
        this.module = module;
        this.networkServiceFactoryProvider = networkServiceFactoryProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static CouponServiceFactory create(ServiceModule module,
                                              Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                              Provider<ApplicationCache> dataStoreProvider) {
        return new CouponServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
    }

    /**
     * Static so the service can be built from values the caller already has, without a factory
     * instance. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static OfferRepository.CouponService provideCouponService(ServiceModule instance,
                                                                     DefaultApiServiceFactory networkServiceFactory,
                                                                     ApplicationCache dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideOfferService(networkServiceFactory, dataStore));
    }

    @Override
    public OfferRepository.CouponService get() {
        // Both providers are asked on every call, the network factory first and then the cache,
        // because Java evaluates arguments left to right.
        return provideCouponService(module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
    }
}
