/*
 * Opens AddNoteLocalActivity with the edit flag under "IS_EDIT_MODEL" and the note under
 * "LOCAL_NOTE_BEAN". The receiver must read both with the same keys, and NoteLocalBean must be
 * Parcelable or Serializable for putExtra to accept it.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import com.ralterix.hidden.ui.AddNoteLocalActivity;
import com.ralterix.hidden.ui.adapter.NoteLocalBean;

public final class NoteLocalLauncher {
    public final void startActivity(Context context, boolean isEditModel, NoteLocalBean noteLocalBean) {
        Intent intent = (new Intent(context, AddNoteLocalActivity.class)).putExtra("IS_EDIT_MODEL", isEditModel).putExtra("LOCAL_NOTE_BEAN", noteLocalBean);
        context.startActivity(intent);
    }
}
