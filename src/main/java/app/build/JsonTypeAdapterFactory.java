/*
 * Supplies a JsonTypeAdapter to Dagger from DataModule.provideJsonTypeAdapter, which takes no
 * arguments. The static providePaymentService wraps that call in the non-null check, and get()
 * forwards the stored module to it.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.JsonTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JsonTypeAdapterFactory implements Factory<JsonTypeAdapter> {
  private final DataModule module;

  public JsonTypeAdapterFactory(DataModule module) {
    this.module = module;
  }

  public static JsonTypeAdapterFactory create(DataModule module) {
    return new JsonTypeAdapterFactory(module);
  }

  /**
   * The module's providePaymentService result passes through Preconditions.checkNotNullFromProvides.
   */
  public static JsonTypeAdapter providePaymentService(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideJsonTypeAdapter());
  }

  @Override
  public JsonTypeAdapter get() {
    // No provider is involved, so the module is the only input on each call.
    return providePaymentService(module);
  }
}
