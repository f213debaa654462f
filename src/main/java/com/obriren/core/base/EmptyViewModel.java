package com.obriren.core.base;

/**
 * <p>
 * 描述：空的ViewModel
 */
public class EmptyViewModel extends BaseViewModel {
}
