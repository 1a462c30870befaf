package com.elterel.app.telritro.ui.find;

import com.elterel.app.telritro.domain.presentation.find.FindMapView;
import javax.inject.Provider;

public final class FindMapMembersInjector {

  private Provider<FindMapView> presenterProvider;

  /**
   * Target is FindFragment. Its presenter is overwritten directly, null included.
   */
  public static void injectPresenter(FindFragment instance, FindMapView presenter) {
    instance.presenter = presenter;
  }
}
