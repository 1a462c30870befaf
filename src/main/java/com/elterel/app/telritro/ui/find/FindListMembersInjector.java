package com.elterel.app.telritro.ui.find;

import com.elterel.app.telritro.domain.presentation.find.FindRouteView;
import javax.inject.Provider;

public final class FindListMembersInjector {

  private Provider<FindRouteView> presenterProvider;

  /**
   * Direct field write. Null is stored as given, replacing the earlier presenter.
   */
  public static void injectPresenter(FindListFragment instance, FindRouteView presenter) {
    instance.presenter = presenter;
  }
}
