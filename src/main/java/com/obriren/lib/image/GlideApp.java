/*
 * Non-instantiable holder with no members; the private constructor prevents any instance.
 */
package com.obriren.lib.image;

public final class GlideApp {
    private GlideApp() { }
}
