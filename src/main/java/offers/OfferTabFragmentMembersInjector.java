package offers;

import com.elterel.app.telritro.domain.presentation.offers.OfferDetailPresenterView;

public final class OfferTabFragmentMembersInjector {

	/** Sets the offers tab's presenter; the assignment replaces any earlier one. */
	public static void injectPresenter(OfferTabFragment instance,
			OfferDetailPresenterView presenter) {
		instance.presenter = presenter;
	}

}
