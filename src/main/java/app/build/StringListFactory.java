package app.build;

import com.elterel.app.telritro.data.DataModule;
import gl.d_2;
import gl.g_2;
import java.util.List;

/**
 * Supplies a List of String from DataModule with no other input.
 */
public final class StringListFactory implements d_2<List<String>> {
  private final DataModule module;

  public StringListFactory(DataModule module) {
    this.module = module;
  }

  public static StringListFactory create(DataModule module) {
    return new StringListFactory(module);
  }

  /**
   * Whatever list the module returns passes through g_2.d.
   */
  public static List<String> provideStringList(DataModule instance) {
    return g_2.d(
        instance.provideStringList());
  }

  @Override
  public List<String> get() {
    return provideStringList(module);
  }
}
