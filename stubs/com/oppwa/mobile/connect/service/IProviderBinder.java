// Stand-in for the ACI/OPPWA mobile SDK's provider binder (no registry serves the SDK; the app calls
// it zf.IProviderBinder). Written from ConnectPaymentService: what ConnectService hands out when
// bound.
package com.oppwa.mobile.connect.service;

import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.ITransactionListener;
import com.oppwa.mobile.connect.provider.Transaction;

public interface IProviderBinder {

  /** Initialises the provider for the mode; needed before any request. */
  void e(Connect.a_3 mode);

  /** Adds a listener for the results of later requests. */
  void j(ITransactionListener listener);

  /** Requests the checkout info of the checkout. */
  void f(String checkoutId) throws PaymentException;

  /** Submits the transaction. */
  void h(Transaction transaction) throws PaymentException;
}
