/*
 * Declares GenerateValueFiles as an empty class with no members.
 */
package com.obriren.core.util;

public class GenerateValueFiles {
}
