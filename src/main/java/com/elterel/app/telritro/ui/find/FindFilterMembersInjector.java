package com.elterel.app.telritro.ui.find;

import com.elterel.app.telritro.domain.presentation.find.FindNavigationView;
import nm.a_2;

public final class FindFilterMembersInjector {

  private a_2<FindNavigationView> presenterProvider;

  /**
   * Target is FindMapFragment. Its presenter is overwritten directly, null included.
   */
  public static void injectPresenter(FindMapFragment instance, FindNavigationView presenter) {
    instance.presenter = presenter;
  }
}
