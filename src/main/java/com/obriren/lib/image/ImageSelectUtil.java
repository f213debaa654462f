/*
 * Public class with no members, so only its default constructor exists.
 */
package com.obriren.lib.image;

public class ImageSelectUtil {

}
