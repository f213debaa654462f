/*
 * Integer ids naming the bindable variables and properties the bindings here use.
 */
package com.galvolia.user;

public class BR {
  public static final int ALL = 0;

  public static final int __all = 0;

  public static final int DATA = 1;

  public static final int data = 1;

  public static final int USER = 2;
}
