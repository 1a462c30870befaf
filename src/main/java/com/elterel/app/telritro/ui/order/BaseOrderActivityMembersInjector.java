/*
 * Writes a MenuConverter and an AnalyticsListener into any BaseOrderActivity, whatever its view
 * and binding type arguments. The two static setters touch separate fields and can be called in
 * any order. The Provider fields also cover the coupon, account, settings and version
 * dependencies.
 */
package com.elterel.app.telritro.ui.order;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.order.KitchenOutageView;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.ui.order.menu.MenuConverter;
import androidx.viewbinding.ViewBinding;
import settings.GlobalSettings;
import javax.inject.Provider;

/**
 * V and VB repeat BaseOrderActivity's bounds, so the types line up with any parameterization of
 * that activity.
 */
public final class BaseOrderActivityMembersInjector <V extends KitchenOutageView, VB extends ViewBinding> {
	private Provider<CouponOfferContract> basePresenterProvider;
	private Provider<AccountInteractor> loginInteractorProvider;
	private Provider<GlobalSettings> globalSettingsProvider;
	private Provider<VersionGate> versionInteractorProvider;
	private Provider<MenuConverter> orderMenuParcelableViewModelBuilderProvider;
	private Provider<AnalyticsListener> analyticsProvider;

	/**
	 * Static methods cannot use the class's type parameters, so this one declares its own V and
	 * VB. Any BaseOrderActivity subtype can be passed, and the converter is stored under the name
	 * orderMenuParcelableViewModelBuilder.
	 */
	public static <V extends KitchenOutageView, VB extends ViewBinding> void injectOrderMenuParcelableViewModelBuilder(BaseOrderActivity<V , VB> instance, MenuConverter orderMenuParcelableViewModelBuilder) {
		instance.orderMenuParcelableViewModelBuilder = orderMenuParcelableViewModelBuilder;
	}

	/**
	 * Declares its own V and VB for the same reason. It replaces the activity's analytics
	 * listener, and a null listener is stored as is.
	 */
	public static <V extends KitchenOutageView, VB extends ViewBinding> void injectAnalytics(BaseOrderActivity<V , VB> instance, AnalyticsListener analytics) {
		instance.analytics = analytics;
	}
	
}
