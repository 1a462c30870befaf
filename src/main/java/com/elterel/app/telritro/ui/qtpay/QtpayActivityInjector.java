package com.elterel.app.telritro.ui.qtpay;

import com.elterel.app.telritro.domain.presentation.qtpay.QtPayPresenter;
import com.elterel.app.telritro.domain.presentation.shared.BarcodeTypeScanView;
import nm.a_2;

public final class QtpayActivityInjector {
    private a_2<BarcodeTypeScanView> barcodePresenterProvider;
    private a_2<QtPayPresenter> presenterProvider;

    /**
     * Independent of injectPresenter, so either may run first. Each overwrites its field on
     * QTPayFragment.
     */
    public static void injectBarcodePresenter(QTPayFragment instance, BarcodeTypeScanView barcodePresenter) {
        instance.barcodePresenter = barcodePresenter;
    }

    public static void injectPresenter(QTPayFragment instance, QtPayPresenter presenter) {
        instance.presenter = presenter;
    }
}
