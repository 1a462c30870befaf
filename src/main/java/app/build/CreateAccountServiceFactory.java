/*
 * Supplies the account-creation service for dependency injection. get() takes a network service
 * factory and an application cache from its providers and passes them to the service module, and a
 * null result from the module is rejected. No instance is held here, so whether one service is
 * reused or a new one is built on each call depends on the module and the providers supplied.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class CreateAccountServiceFactory implements Factory<CreateAccountRepositoryImpl.CreateAccountService> {
    private final ServiceModule module;
    private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;
    private final Provider<ApplicationCache> dataStoreProvider;

    /**
     * Keeps the module and both providers as given without null checks, so a missing provider only
     * fails once get() is called.
     */
    public CreateAccountServiceFactory(ServiceModule module,
                                       Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                       Provider<ApplicationCache> dataStoreProvider) {
        this.module = module;
        this.networkServiceFactoryProvider = networkServiceFactoryProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static CreateAccountServiceFactory create(ServiceModule module,
                                                     Provider<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                                     Provider<ApplicationCache> dataStoreProvider) {
        return new CreateAccountServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
    }

    /**
     * Static so the service can be built from values the caller already has, without a factory
     * instance. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CreateAccountRepositoryImpl.CreateAccountService provideCreateAccountService(ServiceModule instance,
                                                                   DefaultApiServiceFactory networkServiceFactory,
                                                                   ApplicationCache dataStore) {
        // The module method has the same name as this one but is called on the ServiceModule
        // instance, so this does not recurse into this class.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountService(networkServiceFactory, dataStore));
    }

    @Override
    public CreateAccountRepositoryImpl.CreateAccountService get() {
        // Queries both providers on every call, network factory before cache, in Java's
        // left-to-right argument order.
        return provideCreateAccountService(module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
    }
}
