/*
 * Supplies the list of CarType values from the module's provideVehicleTypes, needing nothing but
 * the module. Each get() calls the module anew, and a null list throws at once instead of reaching
 * the caller.
 */
package com.elterel.app.telritro;

import app.cart.CarType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ProvideSecondListFactory implements Factory<ArrayList<CarType>> {
  private final AppModule module;

  public ProvideSecondListFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideSecondListFactory create(AppModule module) {
    return new ProvideSecondListFactory(module);
  }

  public static ArrayList<CarType> provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVehicleTypes());
  }

  @Override
  public ArrayList<CarType> get() {
    return provideInstance(module);
  }
}
