// Stand-in for the ACI/OPPWA mobile SDK's CardPaymentParams (no registry serves the SDK; the app
// calls it qf.a_2). Written from ConnectPaymentService.buildCheckoutParams: a card payment for a
// checkout, posted as the card.* fields.
package com.oppwa.mobile.connect.payment.card;

import com.oppwa.mobile.connect.payment.PaymentParams;
import java.util.Map;

public class CardPaymentParams extends PaymentParams {

  private final String number;
  private final String holder;
  private final String expiryMonth;
  private final String expiryYear;
  private final String cvv;

  /** expiryMonth is MM and expiryYear yyyy. */
  public CardPaymentParams(String checkoutId, String number, String holder, String expiryMonth,
      String expiryYear, String cvv) {
    super(checkoutId);
    this.number = number;
    this.holder = holder;
    this.expiryMonth = expiryMonth;
    this.expiryYear = expiryYear;
    this.cvv = cvv;
  }

  @Override
  public Map<String, String> formFields() {
    Map<String, String> fields = super.formFields();
    fields.put("card.number", number);
    fields.put("card.holder", holder);
    fields.put("card.expiryMonth", expiryMonth);
    fields.put("card.expiryYear", expiryYear);
    fields.put("card.cvv", cvv);
    return fields;
  }
}
