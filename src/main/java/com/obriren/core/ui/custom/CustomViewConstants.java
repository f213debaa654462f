/*
 * Empty final class in the custom view package; it declares no members.
 */
package com.obriren.core.ui.custom;

public final class CustomViewConstants {
}
