package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.payment.AciService;
import gl.d_2;
import gl.g_2;
import network.DefaultApiServiceFactory;
import nm.a_2;

/**
 * Supplies an AciService from the network factory alone. Unlike the other service factories, it
 * takes no ApplicationCache.
 */
public final class AciServiceFactory implements d_2<AciService> {
  private final ServiceModule module;

  private final a_2<DefaultApiServiceFactory> networkServiceFactoryProvider;

  public AciServiceFactory(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
  }

  public static AciServiceFactory create(
      ServiceModule module,
      a_2<DefaultApiServiceFactory> networkServiceFactoryProvider) {
    return new AciServiceFactory(module, networkServiceFactoryProvider);
  }

  /**
   * Only the network factory reaches the module here. The result goes through g_2.d.
   */
  public static AciService provideAciService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory) {
    return g_2.d(
        instance.provideAciService(networkServiceFactory));
  }

  /**
   * Reads the network factory provider on every call and keeps no service.
   */
  @Override
  public AciService get() {
    return provideAciService(module, networkServiceFactoryProvider.get());
  }
}
