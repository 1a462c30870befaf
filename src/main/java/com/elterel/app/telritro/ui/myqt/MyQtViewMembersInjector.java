/*
 * Assigns a MyQtCouponPresenter to the presenter field of a MyQtFragment2 through one static
 * setter, overwriting what was there.
 */
package com.elterel.app.telritro.ui.myqt;

import com.elterel.app.telritro.domain.presentation.myqt.MyQtCouponPresenter;
import javax.inject.Provider;

public final class MyQtViewMembersInjector {
	private Provider<MyQtCouponPresenter> presenterProvider;

	public static void injectPresenter(MyQtFragment2 instance,
			MyQtCouponPresenter presenter) {

		instance.presenter = presenter;
	}

}
