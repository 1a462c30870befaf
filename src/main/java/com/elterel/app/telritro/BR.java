package com.elterel.app.telritro;

/**
 * Ids of the data-binding variables in the app's layouts (activity_update_account's "user").
 */
public class BR {
  public static final int _all = 0;

  public static final int user = 1;
}
