/*
 * Supplies a List of String to Dagger directly from DataModule.provideStringList, which takes no
 * arguments. The static provideStringList rejects a null list with a NullPointerException.
 */
package app.build;

import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class StringListFactory implements Factory<List<String>> {
  private final DataModule module;

  public StringListFactory(DataModule module) {
    this.module = module;
  }

  public static StringListFactory create(DataModule module) {
    return new StringListFactory(module);
  }

  /**
   * Whatever list the module returns passes through Preconditions.checkNotNullFromProvides.
   */
  public static List<String> provideStringList(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideStringList());
  }

  @Override
  public List<String> get() {
    // Each call asks the module again; whether callers share one list is up to the module.
    return provideStringList(module);
  }
}
