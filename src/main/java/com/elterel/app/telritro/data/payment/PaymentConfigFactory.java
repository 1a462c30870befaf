/*
 * Supplies ConnectPaymentService instances to Dagger from three providers: the App, an
 * EnvironmentRepository and a DateTimeHelper. get() reads each provider once per call and passes
 * the values, in that order, to newInstance. newInstance calls the ConnectPaymentService
 * constructor, so every get() yields a new service object.
 */
package com.elterel.app.telritro.data.payment;

import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.util.DateTimeHelper;

import dagger.internal.Factory;

import app.environment.EnvironmentRepository;

import javax.inject.Provider;

public final class PaymentConfigFactory implements Factory<ConnectPaymentService> {
  private final Provider<App> appProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<DateTimeHelper> dateTimeUtilProvider;

  public PaymentConfigFactory(Provider<App> appProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<DateTimeHelper> dateTimeUtilProvider) {
    this.appProvider = appProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  public static PaymentConfigFactory create(Provider<App> appProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<DateTimeHelper> dateTimeUtilProvider) {
    return new PaymentConfigFactory(appProvider, environmentRepositoryProvider, dateTimeUtilProvider);
  }

  /**
   * The argument order here must match the ConnectPaymentService constructor; this static form
   * lets a caller build the service without going through providers.
   */
  public static ConnectPaymentService newInstance(App app,
      EnvironmentRepository environmentRepository, DateTimeHelper dateTimeUtil) {
    return new ConnectPaymentService(app, environmentRepository, dateTimeUtil);
  }

  @Override
  public ConnectPaymentService get() {
    return newInstance(appProvider.get(), environmentRepositoryProvider.get(), dateTimeUtilProvider.get());
  }
}
