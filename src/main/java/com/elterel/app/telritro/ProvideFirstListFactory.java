/*
 * Supplies the list of CarColor values from the module's provideCarColors, needing nothing but the
 * module. Each get() calls the module again, and a null list throws; whether the same list object
 * comes back depends on the module.
 */
package com.elterel.app.telritro;

import app.cart.CarColor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ProvideFirstListFactory implements Factory<ArrayList<CarColor>> {
  private final AppModule module;

  public ProvideFirstListFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideFirstListFactory create(AppModule module) {
    return new ProvideFirstListFactory(module);
  }

  public static ArrayList<CarColor> provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCarColors());
  }

  @Override
  public ArrayList<CarColor> get() {
    return provideInstance(module);
  }
}
