package com.elterel.app.telritro;

import app.cart.CarColor;

import gl.d_2;
import gl.g_2;

import java.util.ArrayList;

/**
 * Builds the car colour list from the module on every get().
 */
public final class ProvideFirstListFactory implements d_2<ArrayList<CarColor>> {
  private final AppModule module;

  public ProvideFirstListFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideFirstListFactory create(AppModule module) {
    return new ProvideFirstListFactory(module);
  }

  public static ArrayList<CarColor> provideInstance(AppModule module) {
    // A new call to provideCarColors is made on each request; this class keeps no result.
    return g_2.d(module.provideCarColors());
  }

  @Override
  public ArrayList<CarColor> get() {
    return provideInstance(module);
  }
}
