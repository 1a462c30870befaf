/*
 * Yields the ViewModel from the module's argument-free provideSession. The only state is the
 * module given at construction. Every get() call asks that module again rather than caching a
 * result in this class, so repeated calls return whatever provideSession decides to return each
 * time.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule module;

  public SessionViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  public static SessionViewModelFactory create(ViewModelModule module) {
    return new SessionViewModelFactory(module);
  }

  public static ViewModel newInstance(ViewModelModule instance) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned as a ViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideSession());
  }

  @Override
  public ViewModel get() {
    return newInstance(module);
  }
}
