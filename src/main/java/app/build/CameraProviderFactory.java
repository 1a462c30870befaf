package app.build;

import androidx.camera.lifecycle.ProcessCameraProvider;
import com.elterel.app.telritro.App;
import com.elterel.app.telritro.data.DataModule;
import gl.d_2;
import gl.g_2;
import nm.a_2;

/**
 * Supplies a future of ProcessCameraProvider rather than the provider itself. Callers must wait on
 * it.
 */
public final class CameraProviderFactory
    implements d_2<xb.a_2<ProcessCameraProvider>> {
  private final DataModule module;

  private final a_2<App> appProvider;

  public CameraProviderFactory(DataModule module, a_2<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static CameraProviderFactory create(DataModule module, a_2<App> appProvider) {
    return new CameraProviderFactory(module, appProvider);
  }

  /**
   * The App instance is passed to the module, which builds the future. The result goes through
   * g_2.d.
   */
  public static xb.a_2<ProcessCameraProvider> provideCameraProviderFuture(
      DataModule instance,
      App app) {
    return g_2.d(
        instance.provideCameraProviderFuture(app));
  }

  /**
   * Reads the App provider on every call.
   */
  @Override
  public xb.a_2<ProcessCameraProvider> get() {
    return provideCameraProviderFuture(module, appProvider.get());
  }
}
