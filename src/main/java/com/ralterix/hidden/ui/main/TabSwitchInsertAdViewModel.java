/*
 * Starts TabSwitchAdCoroutine in viewModelScope on construction, so it is cancelled once the
 * ViewModel is cleared.
 */
package com.ralterix.hidden.ui.main;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core.CoroutineUtils;

import app.hidden.actions.TabSwitchAdCoroutine;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    /**
     * Initial capacity 4; the coroutine receives this ViewModel and can reach it.
     */
    public final SparseBooleanArray shownTabs = new SparseBooleanArray(4);

    public TabSwitchInsertAdViewModel() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new
                TabSwitchAdCoroutine(this, null), 3);
    }
}
