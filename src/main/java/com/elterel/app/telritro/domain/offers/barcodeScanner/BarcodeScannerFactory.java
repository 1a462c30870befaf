/*
 * Supplies a new CameraBarcodeScanner on each get() from a ListenableFuture of
 * ProcessCameraProvider, a BarcodeScannerSupport and a Moshi instance, each pulled from a stored
 * Provider in that order. The future is handed over as is, so this factory never waits on it or
 * touches the camera. Whether the future is already complete when the scanner receives it depends
 * only on the Provider.
 */
package com.elterel.app.telritro.domain.offers.barcodeScanner;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.elterel.app.telritro.data.util.BarcodeScannerSupport;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeScannerFactory implements Factory<CameraBarcodeScanner> {
  /**
   * Yields a ListenableFuture around ProcessCameraProvider, not the provider itself, and it reaches the
   * scanner unchanged.
   */
  private final Provider<com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider>> processCameraProviderFutureProvider;

  /**
   * Named as a repository but typed BarcodeScannerSupport; its value is the scanner's second
   * argument.
   */
  private final Provider<BarcodeScannerSupport> repositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public BarcodeScannerFactory(
      Provider<com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider>> processCameraProviderFutureProvider,
      Provider<BarcodeScannerSupport> repositoryProvider, Provider<Moshi> moshiProvider) {
    this.processCameraProviderFutureProvider = processCameraProviderFutureProvider;
    this.repositoryProvider = repositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Asks each Provider on every call, so each scanner gets whatever those calls return at that moment.
   */
  @Override
  public CameraBarcodeScanner get() {
    // If the future Provider returns the same future each time, every scanner shares it, because
    // nothing here creates a new one.
    return newInstance(processCameraProviderFutureProvider.get(), repositoryProvider.get(), moshiProvider.get());
  }

  public static BarcodeScannerFactory create(
      Provider<com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider>> processCameraProviderFutureProvider,
      Provider<BarcodeScannerSupport> repositoryProvider, Provider<Moshi> moshiProvider) {
    return new BarcodeScannerFactory(processCameraProviderFutureProvider, repositoryProvider, moshiProvider);
  }

  /**
   * Takes the future itself rather than a resolved ProcessCameraProvider, so a caller can build a
   * scanner without first waiting for the camera provider.
   */
  public static CameraBarcodeScanner newInstance(
      com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> processCameraProviderFuture,
      BarcodeScannerSupport repository, Moshi moshi) {
    return new CameraBarcodeScanner(processCameraProviderFuture, repository, moshi);
  }
}
