/*
 * Supplies a ListenableFuture of ProcessCameraProvider to Dagger, built by DataModule from the App
 * taken from appProvider. get() does the lookup and delegates to the static
 * provideCameraProviderFuture. Its null check covers only the future object itself, not the value
 * the future later completes with.
 */
package app.build;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.DataModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CameraProviderFactory
    implements Factory<com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider>> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public CameraProviderFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static CameraProviderFactory create(DataModule module, Provider<App> appProvider) {
    return new CameraProviderFactory(module, appProvider);
  }

  /**
   * The App instance is passed to the module, which builds the future. The result goes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> provideCameraProviderFuture(
      DataModule instance,
      App app) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCameraProviderFuture(app));
  }

  @Override
  public com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> get() {
    // Each call yields whatever future the module returns for this call; this factory keeps none
    // between calls.
    return provideCameraProviderFuture(module, appProvider.get());
  }
}
