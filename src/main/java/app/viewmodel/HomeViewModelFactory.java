/*
 * Returns the ViewModel from the module's provideHome, which takes no arguments. The module field
 * is therefore the only state and get() needs no providers. A null result is rejected by
 * checkNotNullFromProvides with a NullPointerException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public HomeViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  public static HomeViewModelFactory create(ViewModelModule module) {
    return new HomeViewModelFactory(module);
  }

  public static ViewModel newInstance(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHome());
  }

  @Override
  public ViewModel get() {
    return newInstance(module);
  }
}
