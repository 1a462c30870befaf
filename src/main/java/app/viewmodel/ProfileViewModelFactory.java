/*
 * Hands out the ViewModel from the module's provideProfile. With no dependencies to resolve, get()
 * forwards the stored module to newInstance, where a null from provideProfile is rejected with a
 * NullPointerException.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public ProfileViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  public static ProfileViewModelFactory create(ViewModelModule module) {
    return new ProfileViewModelFactory(module);
  }

  public static ViewModel newInstance(ViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfile());
  }

  @Override
  public ViewModel get() {
    return newInstance(module);
  }
}
