package app.coupon;

import com.elterel.app.telritro.domain.login.AccountInteractor;
import com.elterel.app.telritro.domain.presentation.base.BasePresenter;
import com.elterel.app.telritro.domain.presentation.checkout.coupons.CouponsPresenter;
import com.elterel.app.telritro.ui.order.checkout.coupons.SelectCouponActivity;
import nm.a_2;
import settings.GlobalSettings;
import app.cache.version.VersionGate;

public final class SelectCouponActivityMembersInjector {
    private a_2<BasePresenter> basePresenterProvider;
    private a_2<GlobalSettings> globalSettingsProvider;
    private a_2<AccountInteractor> loginInteractorProvider;
    private a_2<CouponsPresenter> presenterProvider;
    private a_2<VersionGate> versionInteractorProvider;

    /**
     * Assigns the presenter directly to the activity's field, replacing any earlier value. A null
     * argument is stored as is.
     */
    public static void injectPresenter(SelectCouponActivity activity, CouponsPresenter presenter) {
        activity.presenter = presenter;
    }
}
