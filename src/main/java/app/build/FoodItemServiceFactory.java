/*
 * Supplies the food item service for dependency injection. get() pulls a network service factory
 * and an application cache from the stored providers, passes them to the module's
 * provideFoodItemService and rejects a null result. Nothing is cached in this class, so sharing of
 * one service across callers is decided by the module and the providers it was built with.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.menu.item.ItemRepository;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class FoodItemServiceFactory implements Factory<ItemRepository.FoodItemService> {
    private final ServiceModule module;
    private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;
    private final Provider<ApplicationCache> dataStoreProvider;

    /**
     * Stores the module and both providers unchecked, so a null argument only shows up when get()
     * runs.
     */
    public FoodItemServiceFactory(ServiceModule module,
                                  Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                  Provider<ApplicationCache> dataStoreProvider) {
        this.module = module;
        this.networkServiceFactoryProvider = networkServiceFactoryProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static FoodItemServiceFactory create(ServiceModule module,
                                                Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                                Provider<ApplicationCache> dataStoreProvider) {
        return new FoodItemServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
    }

    /**
     * Static so the service can be built from values the caller already has, without a factory
     * instance. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ItemRepository.FoodItemService provideFoodItemService(ServiceModule instance,
                                                         DefaultApiServiceFactory networkServiceFactory,
                                                         ApplicationCache dataStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideFoodItemService(networkServiceFactory, dataStore));
    }

    @Override
    public ItemRepository.FoodItemService get() {
        // Each call asks both providers again, the network factory first and then the cache,
        // following Java's left-to-right evaluation of arguments.
        return provideFoodItemService(module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
    }
}
