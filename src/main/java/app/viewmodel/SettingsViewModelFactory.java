/*
 * Returns the module's provideSettings ViewModel. The factory holds only the module and keeps no
 * cached result, so each get() calls provideSettings anew, and a null return surfaces as a
 * NullPointerException from checkNotNullFromProvides.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public SettingsViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  public static SettingsViewModelFactory create(ViewModelModule module) {
    return new SettingsViewModelFactory(module);
  }

  public static ViewModel newInstance(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettings());
  }

  @Override
  public ViewModel get() {
    return newInstance(module);
  }
}
