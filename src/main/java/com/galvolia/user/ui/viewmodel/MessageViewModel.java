/*
 * Subclasses BaseViewModel and adds no fields, methods or overrides.
 */
package com.galvolia.user.ui.viewmodel;

import com.obriren.core.base.BaseViewModel;

public class MessageViewModel extends BaseViewModel {

}
