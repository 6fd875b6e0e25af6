/*
 * Integer ids for data-binding variables, in alphabetical order after _all at 0; binding classes
 * and mappers refer to variables by these values.
 */
package com.dorvidor.beep;

public class BR {
  public static final int _all = 0;

  public static final int banner = 1;

  public static final int cart = 2;

  public static final int data = 3;

  public static final int icon = 4;

  public static final int isPreOrder = 5;

  public static final int payment = 6;

  public static final int paymentVm = 7;

  public static final int product = 8;

  public static final int savedAddress = 9;

  public static final int sharedVm = 10;

  public static final int store = 11;

  public static final int tagText = 12;

  public static final int vm = 13;
}
