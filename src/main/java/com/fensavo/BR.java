package com.fensavo;

/**
 * Stands for the BR class that the data-binding build normally generates for the app: the ids of
 * the bindable properties. The layouts declare no variables, so only {@code _all} (id 0, "every
 * property changed") is used.
 */
public class BR {
  public static final int _all = 0;
}
