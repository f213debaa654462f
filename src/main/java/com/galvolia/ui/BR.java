/*
 * Holds the binding field id constants; only _all, with value 0, exists.
 */
package com.galvolia.ui;

public class BR {
  public static final int _all = 0;
}
