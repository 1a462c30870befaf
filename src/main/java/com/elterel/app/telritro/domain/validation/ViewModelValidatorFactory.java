/*
 * Builds ValidationCheckerImpl objects for Dagger, each holding a DateTimeHelper taken from a
 * provider.
 */
package com.elterel.app.telritro.domain.validation;

import com.elterel.app.telritro.data.util.DateTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ViewModelValidatorFactory implements Factory<ValidationCheckerImpl> {
  private final Provider<DateTimeHelper> dateTimeUtilProvider;

  public ViewModelValidatorFactory(Provider<DateTimeHelper> dateTimeUtilProvider) {
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override public ValidationCheckerImpl get() {
    // A new checker is built per call around whatever DateTimeHelper the provider returns at that
    // moment.
    return new ValidationCheckerImpl(dateTimeUtilProvider.get());
  }

  public static ViewModelValidatorFactory create(
      Provider<DateTimeHelper> dateTimeUtilProvider) {
    return new ViewModelValidatorFactory(dateTimeUtilProvider);
  }

  /**
   * Same construction without a provider, for callers that already hold a DateTimeHelper.
   */
  public static ValidationCheckerImpl newInstance(DateTimeHelper dateTimeUtil) {
    return new ValidationCheckerImpl(dateTimeUtil);
  }
}
