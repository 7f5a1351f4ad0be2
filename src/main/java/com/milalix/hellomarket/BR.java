/*
 * Integer ids for the data-binding variables that layouts declare. A binding's setVariable
 * receives one of these ids to tell which variable a value is for.
 */
package com.milalix.hellomarket;

public class BR {
  public static final int _all = 0;

  public static final int event = 1;

  public static final int item = 2;

  public static final int itemType = 3;

  public static final int member = 4;

  public static final int model = 5;

  public static final int naverItem = 6;

  public static final int tag = 7;

  public static final int viewModel = 8;

  public static final int vm = 9;
}
