/*
 * Empty interface with no methods; implementers gain no obligations from it.
 */
package com.obriren.core.lnterface;

public interface DialogCallBack {
}
