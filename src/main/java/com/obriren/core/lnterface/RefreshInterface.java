/*
 * Empty interface with no methods; it serves only as a type.
 */
package com.obriren.core.lnterface;

public interface RefreshInterface {
}
