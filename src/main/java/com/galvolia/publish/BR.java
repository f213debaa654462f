/*
 * Ids of bindable properties: ALL is 0, and both data and DATA are 1.
 */
package com.galvolia.publish;

public class BR {
  public static final int ALL = 0;

  public static final int data = 1;

  public static final int DATA = 1;
}
