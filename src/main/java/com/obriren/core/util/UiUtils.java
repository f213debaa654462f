/*
 * Empty helper class with no fields or methods.
 */
package com.obriren.core.util;

public class UiUtils {
}
