/*
 * Supplies FormInputBinder by resolving a FormValidatorImpl on each get and passing it to the
 * module's provideValidation method through the static provide, which also rejects a null result.
 * Instances are built only through the public constructor.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.validation.FormInputBinder;
import com.elterel.app.telritro.domain.validation.FormValidatorImpl;

public final class ValidationFactory implements dagger.internal.Factory<FormInputBinder> {
  private DomainModule module;

  private javax.inject.Provider<FormValidatorImpl> validationProvider;

  public ValidationFactory(DomainModule module, javax.inject.Provider<FormValidatorImpl> validationProvider) {
    this.module = module;
    this.validationProvider = validationProvider;
  }

  public static FormInputBinder provide(DomainModule module, FormValidatorImpl validation) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideValidation(validation));
  }

  @Override
  public FormInputBinder get() {
    return provide(module, validationProvider.get());
  }
}
