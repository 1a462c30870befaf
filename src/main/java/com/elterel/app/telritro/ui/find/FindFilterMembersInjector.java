package com.elterel.app.telritro.ui.find;

import com.elterel.app.telritro.domain.presentation.find.FindNavigationView;
import javax.inject.Provider;

public final class FindFilterMembersInjector {

  private Provider<FindNavigationView> presenterProvider;

  /**
   * Target is FindMapFragment. Its presenter is overwritten directly, null included.
   */
  public static void injectPresenter(FindMapFragment instance, FindNavigationView presenter) {
    instance.presenter = presenter;
  }
}
