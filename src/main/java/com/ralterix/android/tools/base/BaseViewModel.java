package com.ralterix.android.tools.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the tool screens' view models. It is concrete with a no-arg constructor, because
 * screens without their own model ask ViewModelProvider for BaseViewModel itself.
 */
public class BaseViewModel<T> extends ViewModel {
}
