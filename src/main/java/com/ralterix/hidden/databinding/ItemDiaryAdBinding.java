/*
 * Implements ViewBinding with no fields, and getRoot always returns null.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemDiaryAdBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
