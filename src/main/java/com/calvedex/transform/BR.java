/*
 * Holds fixed integer ids, zero through two, keyed by binding variable name.
 */
package com.calvedex.transform;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;

  public static final int viewmodelFav = 2;
}
