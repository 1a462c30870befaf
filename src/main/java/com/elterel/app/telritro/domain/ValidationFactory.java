package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.validation.FormInputBinder;
import com.elterel.app.telritro.domain.validation.FormValidatorImpl;

public final class ValidationFactory implements gl.d_2<FormInputBinder> {
  private DomainModule module;

  private nm.a_2<FormValidatorImpl> validationProvider;

  /**
   * Static so a FormValidatorImpl can be turned into a FormInputBinder without a factory instance.
   */
  public static FormInputBinder provide(DomainModule module, FormValidatorImpl validation) {
    return gl.g_2.d(module.provideValidation(validation));
  }

  @Override
  public FormInputBinder get() {
    return provide(module, validationProvider.get());
  }
}
