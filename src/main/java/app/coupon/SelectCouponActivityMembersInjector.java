/*
 * Assigns a CouponsPresenter to the presenter field of a SelectCouponActivity through a static
 * method, so injection needs no instance of this class.
 */
package app.coupon;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.BasePresenter;
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenter;
import com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity;
import javax.inject.Provider;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

public final class SelectCouponActivityMembersInjector {
    private Provider<BasePresenter> basePresenterProvider;
    private Provider<GlobalSettings> globalSettingsProvider;
    private Provider<AccountInteractor> loginInteractorProvider;
    private Provider<CouponsPresenter> presenterProvider;
    private Provider<VersionGate> versionInteractorProvider;

    /**
     * Writes the field directly, so the field must be visible to this class, any earlier presenter
     * is replaced, and a null presenter is stored as it is.
     */
    public static void injectPresenter(SelectCouponActivity activity, CouponsPresenter presenter) {
        activity.presenter = presenter;
    }
}
