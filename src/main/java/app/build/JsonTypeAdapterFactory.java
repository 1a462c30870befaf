package app.build;

import com.elterel.app.telritro.data.DataModule;
import com.elterel.app.telritro.data.payment.JsonTypeAdapter;
import gl.d_2;
import gl.g_2;

/**
 * Supplies a JsonTypeAdapter from DataModule. Despite the method name, the return type here is
 * JsonTypeAdapter.
 */
public final class JsonTypeAdapterFactory implements d_2<JsonTypeAdapter> {
  private final DataModule module;

  public JsonTypeAdapterFactory(DataModule module) {
    this.module = module;
  }

  public static JsonTypeAdapterFactory create(DataModule module) {
    return new JsonTypeAdapterFactory(module);
  }

  /**
   * The module's providePaymentService result passes through g_2.d.
   */
  public static JsonTypeAdapter providePaymentService(DataModule instance) {
    return g_2.d(
        instance.providePaymentService());
  }

  @Override
  public JsonTypeAdapter get() {
    return providePaymentService(module);
  }
}
