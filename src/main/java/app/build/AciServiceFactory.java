/*
 * Supplies an AciService to Dagger from ServiceModule, whose only input is a
 * DefaultApiServiceFactory taken from the stored provider. get() resolves that provider and hands
 * the value to the static provideAciService. That method throws a NullPointerException if the
 * module returns null. Each get() call builds through the module again, and no result is kept
 * between calls.
 */
package app.build;

import com.elterel.app.telritro.data.ServiceModule;
import com.elterel.app.telritro.data.payment.AciService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.DefaultApiServiceFactory;
import javax.inject.Provider;

public final class AciServiceFactory implements Factory<AciService> {
  private final ServiceModule module;

  private final Provider<DefaultApiServiceFactory> networkServiceFactoryProvider;

  public AciServiceFactory(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider) {
    this.module = module;
    this.networkServiceFactoryProvider = networkServiceFactoryProvider;
  }

  public static AciServiceFactory create(
      ServiceModule module,
      Provider<DefaultApiServiceFactory> networkServiceFactoryProvider) {
    return new AciServiceFactory(module, networkServiceFactoryProvider);
  }

  /**
   * Only the network factory reaches the module here. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static AciService provideAciService(
      ServiceModule instance,
      DefaultApiServiceFactory networkServiceFactory) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAciService(networkServiceFactory));
  }

  @Override
  public AciService get() {
    // This is one provider lookup per call, so a second get() asks the provider again.
    return provideAciService(module, networkServiceFactoryProvider.get());
  }
}
