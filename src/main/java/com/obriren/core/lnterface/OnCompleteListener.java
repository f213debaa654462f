/*
 * Single completion callback carrying its result as an untyped Object.
 */
package com.obriren.core.lnterface;

public interface OnCompleteListener {

    void onComplete(Object data);
}
