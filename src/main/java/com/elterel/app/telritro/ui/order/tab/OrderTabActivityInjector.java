/*
 * Assigns an OrderTabPresenter straight into an OrderTabFragment's package-visible field; the
 * target is a fragment, not an activity.
 */
package com.elterel.app.telritro.ui.order.tab;

import com.elterel.app.telritro.domain.presentation.order.tab.OrderTabPresenter;
import javax.inject.Provider;

public final class OrderTabActivityInjector {
    private Provider<OrderTabPresenter> presenterProvider;

    public static void injectPresenter(OrderTabFragment instance, OrderTabPresenter presenter) {
        instance.presenter = presenter;
    }
}
