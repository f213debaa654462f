/*
 * Declares a view model that adds nothing to BaseViewModel and inherits all its behavior.
 */
package com.galvolia.post.ui.viewmodel;

import com.obriren.core.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
}
