package com.elterel.app.telritro.domain.presentation.find;

import com.elterel.app.telritro.domain.find.FindFilterRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import gl.d_2;
import nm.a_2;

/**
 * Each get() returns a new FindAmenityPresenter built from the FindFilterRepository, with base
 * members injected afterwards.
 */
public final class AmenityPresenterFactory implements d_2<FindAmenityPresenter> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<FindFilterRepository> amenityInteractorProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  public static FindAmenityPresenter newInstance(FindFilterRepository amenityInteractor) {
    return new FindAmenityPresenter(amenityInteractor);
  }

  @Override
  public FindAmenityPresenter get() {
    FindAmenityPresenter findAmenityPresenter = newInstance(amenityInteractorProvider.get());
    // Injected after construction; constructor code must not depend on analytics or the session
    // listener.
    PresenterMembersInjector.injectAnalytics(findAmenityPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(findAmenityPresenter, appEventsListenerProvider.get());
    return findAmenityPresenter;
  }
}
