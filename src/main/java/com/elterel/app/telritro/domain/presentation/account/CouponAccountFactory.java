/*
 * Assembles a PersonalInfoPresenter from an account manager, a coupon repository, a feature
 * toggle, a date-time helper and a form binder. Each one is pulled from a stored provider when
 * get() runs. Every get() call makes a new presenter and queries all seven providers again.
 * Analytics and then the session contract are applied after construction through
 * PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.data.util.DateTimeHelper;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;

import app.features.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponAccountFactory implements Factory<PersonalInfoPresenter> {
  private Provider<AccountManager> interactorProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  private Provider<FeatureToggle> featureFlagRepositoryProvider;

  private Provider<DateTimeHelper> dateTimeUtilProvider;

  private Provider<FormInputBinder> validationProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only assigns fields and calls no provider, so a failing dependency shows up on the first get()
   * rather than when the factory is created.
   */
  public CouponAccountFactory(Provider<AccountManager> interactorProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<FeatureToggle> featureFlagRepositoryProvider,
      Provider<DateTimeHelper> dateTimeUtilProvider,
      Provider<FormInputBinder> validationProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.interactorProvider = interactorProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.validationProvider = validationProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    // The arguments are matched to newInstance by position. Because the five types all differ, a
    // misordered call fails to compile instead of passing the wrong dependency.
    PersonalInfoPresenter instance = newInstance(interactorProvider.get(), couponInteractorProvider.get(), featureFlagRepositoryProvider.get(), dateTimeUtilProvider.get(), validationProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Calls the constructor alone, so the two injected members are not set on this path.
   */
  public static PersonalInfoPresenter newInstance(AccountManager interactor,
      CouponRepository couponInteractor, FeatureToggle featureFlagRepository,
      DateTimeHelper dateTimeUtil, FormInputBinder validation) {
    return new PersonalInfoPresenter(interactor, couponInteractor, featureFlagRepository, dateTimeUtil, validation);
  }
}
