package com.elterel.app.telritro.domain.offers.barcodeScanner;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.elterel.app.telritro.data.util.BarcodeScannerSupport;

import dg.o_2;

import gl.d_2;

import nm.a_2;

/**
 * Builds a CameraBarcodeScanner. create() returns a new factory each time.
 */
public final class BarcodeScannerFactory implements d_2<CameraBarcodeScanner> {
  /**
   * Yields an xb.a_2 around ProcessCameraProvider, not the provider itself, and it reaches the
   * scanner unchanged.
   */
  private final a_2<xb.a_2<ProcessCameraProvider>> processCameraProviderFutureProvider;

  private final a_2<BarcodeScannerSupport> repositoryProvider;

  private final a_2<o_2> moshiProvider;

  public BarcodeScannerFactory(
      a_2<xb.a_2<ProcessCameraProvider>> processCameraProviderFutureProvider,
      a_2<BarcodeScannerSupport> repositoryProvider, a_2<o_2> moshiProvider) {
    this.processCameraProviderFutureProvider = processCameraProviderFutureProvider;
    this.repositoryProvider = repositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Asks each a_2 on every call, so each scanner gets whatever those calls return at that moment.
   */
  @Override
  public CameraBarcodeScanner get() {
    return newInstance(processCameraProviderFutureProvider.get(), repositoryProvider.get(), moshiProvider.get());
  }

  public static BarcodeScannerFactory create(
      a_2<xb.a_2<ProcessCameraProvider>> processCameraProviderFutureProvider,
      a_2<BarcodeScannerSupport> repositoryProvider, a_2<o_2> moshiProvider) {
    return new BarcodeScannerFactory(processCameraProviderFutureProvider, repositoryProvider, moshiProvider);
  }

  public static CameraBarcodeScanner newInstance(
      xb.a_2<ProcessCameraProvider> processCameraProviderFuture,
      BarcodeScannerSupport repository, o_2 moshi) {
    return new CameraBarcodeScanner(processCameraProviderFuture, repository, moshi);
  }
}
