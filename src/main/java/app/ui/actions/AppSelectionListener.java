package app.ui.actions;

import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;

import group.AppGroup;
import widget.LetterSelectListener;

public final class AppSelectionListener implements LetterSelectListener {

    public final AddApplicationActivity activity;
    public final String[] selectedNames;

    public AppSelectionListener(AddApplicationActivity addApplicationActivity, String[] strArr) {
        activity = addApplicationActivity;
        selectedNames = strArr;
    }

    @Override
    public final void onSelect(String str) {
        AddApplicationAdapter addApplicationAdapter = activity.mAdapter;
        if (addApplicationAdapter == null) {
            com.bumptech.glide.d.C("mAdapter");
            throw null;
        }
        LetterScrollTask letterScrollTask = new LetterScrollTask(activity, this.selectedNames, str);
        int i = 0;
        // Runs the task for every group header whose letter matches the selected one
        for (Object obj : addApplicationAdapter.d_3) {
            int i3 = i + 1;
            // i can only be negative after the int counter has overflowed.
            if (i < 0) {
                r0.f.J();
                throw null;
            }
            if ((obj instanceof AppGroup) && com.bumptech.glide.d.g(((AppGroup) obj).letter, str)) {
                letterScrollTask.invoke(i);
            }
            i = i3;
        }
    }
}
