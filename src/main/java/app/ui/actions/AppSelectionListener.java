/*
 * Letter-index listener for the add-application screen. Each time a letter is selected, it builds
 * one LetterScrollTask from the activity, the name array and the letter. It then walks the
 * adapter's items in order and runs that task at the position of every AppGroup whose letter
 * equals the selection.
 */
package app.ui.actions;

import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;

import app.model.AppGroup;
import ui.widget.LetterChangeListener;

public final class AppSelectionListener implements LetterChangeListener {

    public final AddApplicationActivity activity;
    public final String[] selectedNames;

    public AppSelectionListener(AddApplicationActivity addApplicationActivity, String[] strArr) {
        activity = addApplicationActivity;
        selectedNames = strArr;
    }

    @Override
    public final void onSelect(String str) {
        AddApplicationAdapter addApplicationAdapter = activity.mAdapter;
        // The adapter must be set before any letter is selected, otherwise an
        // uninitialized-property exception is thrown.
        if (addApplicationAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        LetterScrollTask letterScrollTask = new LetterScrollTask(activity, this.selectedNames, str);
        int i = 0;
        // Runs the task for every group header whose letter matches the selected one
        for (Object obj : addApplicationAdapter.getItems()) {
            int i3 = i + 1;
            // Guards the position counter: if it ever overflowed to a negative value, iteration
            // would stop with an exception.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Example: with items [group "A", app, group "B", app] and selection "B", the task
            // runs once, at position 2. A letter with no group produces no call.
            if ((obj instanceof AppGroup) && kotlin.jvm.internal.Intrinsics.areEqual(((AppGroup) obj).letter, str)) {
                letterScrollTask.invoke(i);
            }
            i = i3;
        }
    }
}
