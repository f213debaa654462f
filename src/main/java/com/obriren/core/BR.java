/*
 * Holds binding-variable id constants; only _all, id 0, is declared.
 */
package com.obriren.core;

public class BR {
  public static final int _all = 0;
}
