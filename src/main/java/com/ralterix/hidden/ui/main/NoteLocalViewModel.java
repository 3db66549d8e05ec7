/*
 * Keeps the note list as a JSON array stored under the key NoteLocal, decoding it with Gson on
 * each load and writing the whole list back after a delete. refreshNotes publishes the list newest
 * first through notesLiveData, which the note screen observes.
 */
package com.ralterix.hidden.ui.main;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dialog3.MmkvStore;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import com.google.gson.Gson;
import com.ralterix.hidden.ui.adapter.NoteLocalBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class NoteLocalViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData<List<NoteLocalBean>> notesLiveData = new MutableLiveData<>();

    /**
     * Any failure is logged and turns into null rather than an exception, such as text that is not
     * a JSON array of notes, or a null parse result caught by the not-null check.
     */
    public static List loadNotes() {

        try {
            String s = String.valueOf(MmkvStore.get("{}", "NoteLocal"));
            Object fromJson = new Gson().fromJson(s, NoteLocalBean[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return ArraysKt.toList((Object[]) fromJson);
        } catch(Exception e) {
            Log.d("zl NoteLocalDayBean", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Removes only the first note equal to item by NoteLocalBean's equals; when loading failed,
     * notes stays null and Gson stores the text null.
     */
    public static void deleteNote(NoteLocalBean item) {
        List loadNotes = loadNotes();
        List notes = loadNotes == null ? null : CollectionsKt.toMutableList(loadNotes);
        if(notes != null) {
            notes.remove(item);
        }

        Lazy lazy = MmkvStore.mmkv;
        String json = new Gson().toJson(notes);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        MmkvStore.put(json, "NoteLocal");
    }

    public final void refreshNotes() {
        List loadNotes = loadNotes();
        // Null and empty both publish a fresh empty list, so observers never receive null.
        if(loadNotes == null || loadNotes.isEmpty()) {
            this.notesLiveData.setValue(new ArrayList());
        } else {
            // Reversed so the last stored note comes first; for example, stored [a, b, c] is shown
            // as [c, b, a].
            this.notesLiveData.setValue(CollectionsKt.reversed(CollectionsKt.toMutableList(loadNotes)));
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
