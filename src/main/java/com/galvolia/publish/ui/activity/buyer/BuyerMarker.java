/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.galvolia.publish.ui.activity.buyer;

public final class BuyerMarker {
}
