package com.elterel.app.telritro.ui.find;

import com.elterel.app.telritro.domain.presentation.find.FindMapView;
import nm.a_2;

public final class FindMapMembersInjector {

  private a_2<FindMapView> presenterProvider;

  /**
   * Target is FindFragment. Its presenter is overwritten directly, null included.
   */
  public static void injectPresenter(FindFragment instance, FindMapView presenter) {
    instance.presenter = presenter;
  }
}
