/*
 * Empty class in the lib package with no fields or methods.
 */
package com.obriren.lib;

public class BR {
}
