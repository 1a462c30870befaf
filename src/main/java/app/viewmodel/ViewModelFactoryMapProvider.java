/*
 * Turns a map from ViewModel classes to ViewModel providers into a ViewModelFactory through the
 * module's createViewModelFactory. The map is resolved inside get(), and its values remain
 * providers, so building the factory constructs no ViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.elterel.app.telritro.ui.viewModel.ViewModelModule;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryMapProvider implements Factory<ViewModelFactory> {
  private ViewModelModule module;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

  public ViewModelFactoryMapProvider(
      ViewModelModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    this.module = module;
    this.providerMapProvider = providerMapProvider;
  }

  public static ViewModelFactory createFactoryMap(ViewModelModule instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    // A null from createViewModelFactory throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.createViewModelFactory(providerMap));
  }

  @Override
  public ViewModelFactory get() {
    return createFactoryMap(module, providerMapProvider.get());
  }
}
