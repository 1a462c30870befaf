// Stand-in for the ACI/OPPWA mobile SDK's BrandsValidation (no registry serves the SDK; the app
// calls it of.b_2). Only named by ITransactionListener; the stand-in never makes one.
package com.oppwa.mobile.connect.payment;

public final class BrandsValidation {

  private BrandsValidation() {}
}
