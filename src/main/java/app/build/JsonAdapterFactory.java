/*
 * Builds the Moshi instance that DataModule.provideMoshi returns, passing the module three
 * argument values in a fixed order. get() resolves them and hands them to the static proxy, which
 * adds the null check. Because nothing is stored, each get() call can build a new Moshi, depending
 * on what the module does.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.JsonTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.checkout.request.MoshiConsumer;
import app.checkout.request.MoshiInjectable;

/**
 * Produces the Moshi binding from three adapters through DataModule.provideJsonAdapter. All three
 * providers stay unresolved until get() is called.
 */
public final class JsonAdapterFactory implements Factory<com.squareup.moshi.Moshi> {
  private final DataModule module;

  /**
   * Typed MoshiInjectable despite its name; it feeds the first argument of provideMoshi.
   */
  private final Provider<MoshiInjectable> finalizePaymentRequestAdapterProvider;

  /**
   * Typed MoshiConsumer; it supplies the second argument.
   */
  private final Provider<MoshiConsumer> pumpUnlockRequestAdapterProvider;

  /**
   * Typed JsonTypeAdapter; it supplies the third argument.
   */
  private final Provider<JsonTypeAdapter> dateAdapterProvider;

  public JsonAdapterFactory(
      DataModule module,
      Provider<MoshiInjectable> finalizePaymentRequestAdapterProvider,
      Provider<MoshiConsumer> pumpUnlockRequestAdapterProvider,
      Provider<JsonTypeAdapter> dateAdapterProvider) {
    this.module = module;
    this.finalizePaymentRequestAdapterProvider = finalizePaymentRequestAdapterProvider;
    this.pumpUnlockRequestAdapterProvider = pumpUnlockRequestAdapterProvider;
    this.dateAdapterProvider = dateAdapterProvider;
  }

  @Override
  public com.squareup.moshi.Moshi get() {
    // Java evaluates arguments left to right, so the providers resolve in field order. If one of
    // them throws, the providers after it are not consulted and provideMoshi is never called.
    return proxyProvideJsonAdapter(
        module,
        finalizePaymentRequestAdapterProvider.get(),
        pumpUnlockRequestAdapterProvider.get(),
        dateAdapterProvider.get());
  }

  public static JsonAdapterFactory create(
      DataModule module,
      Provider<MoshiInjectable> finalizePaymentRequestAdapterProvider,
      Provider<MoshiConsumer> pumpUnlockRequestAdapterProvider,
      Provider<JsonTypeAdapter> dateAdapterProvider) {
    // Arguments are forwarded positionally, so swapping two providers of different types would not
    // compile, but the order must still match the constructor.
    return new JsonAdapterFactory(
        module,
        finalizePaymentRequestAdapterProvider,
        pumpUnlockRequestAdapterProvider,
        dateAdapterProvider);
  }

  /** Proxies {@link DataModule#provideJsonAdapter(MoshiInjectable, MoshiConsumer, JsonTypeAdapter)}. */
  public static com.squareup.moshi.Moshi proxyProvideJsonAdapter(
      DataModule instance,
      MoshiInjectable finalizePaymentRequestAdapter,
      MoshiConsumer pumpUnlockRequestAdapter,
      JsonTypeAdapter dateAdapter) {
    // The adapters reach provideMoshi unchanged and in the same order. A null Moshi result raises
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMoshi(
            finalizePaymentRequestAdapter, pumpUnlockRequestAdapter, dateAdapter));
  }
}
