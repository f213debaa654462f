/*
 * Declares DataCleanManager as an empty class with no fields or methods.
 */
package com.obriren.core.util;

public class DataCleanManager {
}
