/*
 * Assigns a MyQtPresenter2 to a MyQtFragment's presenter field through one static setter,
 * replacing any earlier value.
 */
package com.elterel.app.telritro.ui.myqt;

import com.elterel.app.telritro.domain.presentation.myqt.MyQtPresenter2;
import javax.inject.Provider;

public final class MyQtMembersInjector {
	private Provider<MyQtPresenter2> presenterProvider;

	public static void injectPresenter(MyQtFragment instance,
			MyQtPresenter2 presenter) {

		instance.presenter = presenter;
	}

}
