/*
 * Holds the app module's binding variable ids, of which only _all, id 0, exists.
 */
package com.galvolia.post;

public class BR {
  public static final int _all = 0;
}
