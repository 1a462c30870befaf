/*
 * Sets two presenters on a QTPayFragment, one typed for barcode scanning and one for payment, each
 * through its own static method that assigns a package-visible field.
 */
package com.elterel.app.telritro.ui.qtpay;

import com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView;
import javax.inject.Provider;

public final class QtpayActivityInjector {
    private Provider<BarcodeTypeScanView> barcodePresenterProvider;
    private Provider<QtPayPresenter> presenterProvider;

    /**
     * Independent of injectPresenter, so the two calls may come in either order.
     */
    public static void injectBarcodePresenter(QTPayFragment instance, BarcodeTypeScanView barcodePresenter) {
        instance.barcodePresenter = barcodePresenter;
    }

    public static void injectPresenter(QTPayFragment instance, QtPayPresenter presenter) {
        instance.presenter = presenter;
    }
}
