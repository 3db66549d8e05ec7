/*
 * Handles clicks in the local note editor, with the behaviour chosen by kind. Kind 0 confirms
 * deletion and then runs DispatchTask with 11. Kind 1 validates the form, builds a NoteLocalBean
 * from the content, title, current mood and today's date, and saves it. Any other kind closes the
 * screen. Notes persist as one JSON list in MmkvStore under "NoteLocal", so each save rewrites the
 * whole list.
 */
package app.ui.actions

import android.view.View
import android.widget.EditText
import com.cskskj.khide.R
import com.google.gson.Gson
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.MmkvStore
import app.tasks.DispatchTask
import java.time.LocalDate
import java.util.Locale

class NoteLocalClickListener(private val activity: AddNoteLocalActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(kind) {
            0 -> DialogHelper.showDeleteConfirmDialog(activity, "确定删除该笔记吗？", { DispatchTask(activity, 11)() })
            1 -> {
                // Title is checked before content, so only the first missing field produces a
                // toast.
                if (activity.binding.root.findViewById<EditText?>(R.id.et_title)?.text.isNullOrEmpty()) {
                    ToastUtils.show(activity, "请输入标题")
                } else if (activity.binding.etContent.text.isNullOrEmpty()) {
                    ToastUtils.show(activity, "请输入笔记内容")
                } else {
                    val content = activity.binding.etContent.text.toString()
                    val title = activity.binding.root.findViewById<EditText?>(R.id.et_title)?.text.toString()
                    val mood = activity.mood
                    // The date uses the SystemUtils formatter in the Chinese locale.
                    val date = LocalDate.now().format(SystemUtils.yearMonthDayWeekFormatter(Locale.CHINA))
                    val newNote = NoteLocalBean(content, title, mood, date)
                    
                    val viewModel by activity.viewModel
                    if (activity.isEditMode) {
                        if (activity.editingNote != null) {
                            val notes = NoteLocalViewModel.loadNotes()
                            val existingList = notes?.toMutableList() ?: mutableListOf()
                            // indexOf matches the first element equal to editingNote; at -1
                            // nothing is written, yet the screen still closes.
                            val index = existingList.indexOf(activity.editingNote!!)
                            if (index != -1) {
                                existingList[index] = newNote
                                // Serialises the whole updated list, overwriting the stored value.
                                MmkvStore.put(Gson().toJson(existingList), "NoteLocal")
                            }
                        }
                    } else {
                        var finalList = NoteLocalViewModel.loadNotes()?.toMutableList()
                        // A missing stored list starts a new one, so the first note creates the
                        // key.
                        if (finalList == null || finalList.isEmpty()) {
                            finalList = mutableListOf()
                        }
                        finalList.add(newNote)
                        MmkvStore.put(Gson().toJson(finalList), "NoteLocal")
                    }
                    // Closes after either branch, including when no write happened.
                    activity.finish()
                }
            }
            else -> activity.finish()
        }
    }
}
