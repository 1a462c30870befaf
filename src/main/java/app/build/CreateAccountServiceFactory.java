package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.login.CreateAccountRepositoryImpl;
import com.elterel.app.telritro.data.util.ApplicationCache;
import gl.d_2;
import gl.g_2;
import network.DefaultApiServiceFactory;
import nm.a_2;

/**
 * Builds a CreateAccountService by passing a network factory and an ApplicationCache to
 * ServiceModule. Both sources are read again on every get() call, so each call may see different
 * instances.
 */
public final class CreateAccountServiceFactory implements d_2<CreateAccountRepositoryImpl.CreateAccountService> {
    private final ServiceModule module;
    private final a_2<DefaultApiServiceFactory> networkServiceFactoryProvider;
    private final a_2<ApplicationCache> dataStoreProvider;

    public CreateAccountServiceFactory(ServiceModule module,
                                       a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                       a_2<ApplicationCache> dataStoreProvider) {
        this.module = module;
        this.networkServiceFactoryProvider = networkServiceFactoryProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static CreateAccountServiceFactory create(ServiceModule module,
                                                     a_2<DefaultApiServiceFactory> networkServiceFactoryProvider,
                                                     a_2<ApplicationCache> dataStoreProvider) {
        return new CreateAccountServiceFactory(module, networkServiceFactoryProvider, dataStoreProvider);
    }

    /**
     * Static so the service can be built from values the caller already has, without a factory
     * instance. The module's result passes through g_2.d before it is returned.
     */
    public static CreateAccountRepositoryImpl.CreateAccountService provideCreateAccountService(ServiceModule instance,
                                                                   DefaultApiServiceFactory networkServiceFactory,
                                                                   ApplicationCache dataStore) {
        return g_2.d(instance.provideCreateAccountService(networkServiceFactory, dataStore));
    }

    @Override
    public CreateAccountRepositoryImpl.CreateAccountService get() {
        // Java evaluates the arguments left to right, so the network factory is read before the
        // cache.
        return provideCreateAccountService(module, networkServiceFactoryProvider.get(), dataStoreProvider.get());
    }
}
