/*
 * Fills two fields of a GameOfferDetailActivity through separate static setters: a RedeemPresenter
 * as presenter, and an OfferItemMapper as offerViewModelBuilder. The setters share no state, so
 * either may run first. The Provider fields also list the coupon, account, settings and version
 * dependencies, which get no setter here.
 */
package com.elterel.app.telritro.ui.offers.detail;

import app.cache.version.VersionGate;
import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.CouponOfferContract;
import com.elterel.app.telritro.domain.presentation.offers.OfferItemMapper;
import com.elterel.app.telritro.domain.presentation.offers.detail.RedeemPresenter;
import settings.GlobalSettings;
import javax.inject.Provider;

public final class GameOfferDetailActivityMembersInjector {
    private Provider<RedeemPresenter> presenterProvider;
    private Provider<CouponOfferContract> basePresenterProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<VersionGate> versionInteractorProvider;
    private Provider<OfferItemMapper> offerViewModelBuilderProvider;

    /**
     * The mapper is stored under the name offerViewModelBuilder, and a later call replaces it.
     */
    public static void injectOfferViewModelBuilder(GameOfferDetailActivity instance, OfferItemMapper offerViewModelBuilder) {
        instance.offerViewModelBuilder = offerViewModelBuilder;
    }

    /**
     * Writes the RedeemPresenter into the presenter field as given, without checking for null.
     */
    public static void injectPresenter(GameOfferDetailActivity instance,
                                       RedeemPresenter presenter) {
        instance.presenter = presenter;
    }

}
