package com.ralterix.hidden.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.dialog.InputTextWatcher
import app.ui.actions.NoteLocalClickListener
import app.ui.actions.NoteLocalLauncher
import app.ui.actions.TabClickHandler
import app.view.onClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivityAddNoteLocalBinding
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a diary note (title, mood, text) or, with "IS_EDIT_MODEL", edits or deletes the note in
 * "LOCAL_NOTE_BEAN". Notes are stored by NoteLocalClickListener under the MMKV key "NoteLocal".
 */
class AddNoteLocalActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityAddNoteLocalBinding

    val binding: ActivityAddNoteLocalBinding
        get() = mDataBinding

    val viewModel: Lazy<NoteLocalViewModel> = viewModel<NoteLocalViewModel>()

    var isEditMode = false

    var editingNote: NoteLocalBean? = null

    val noteLocalBean: NoteLocalBean?
        get() = editingNote

    var mood = "开心"

    private val moodTabs = mapOf(
        R.id.tv_tab1 to "开心", R.id.tv_tab2 to "平静", R.id.tv_tab3 to "惊喜",
        R.id.tv_tab4 to "伤心", R.id.tv_tab5 to "充实", R.id.tv_tab6 to "温暖",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEditMode = intent.getBooleanExtra("IS_EDIT_MODEL", false)
        editingNote = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("LOCAL_NOTE_BEAN", NoteLocalBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("LOCAL_NOTE_BEAN")
        }
        mDataBinding = ActivityAddNoteLocalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val titleEdit = binding.root.findViewById<EditText>(R.id.et_title)!!
        titleEdit.addTextChangedListener(InputTextWatcher(this, 1))
        binding.backAny.onClick(NoteLocalClickListener(this, 2))
        binding.saveText.onClick(NoteLocalClickListener(this, 1))
        binding.deleteText.onClick(NoteLocalClickListener(this, 0))
        for (tabId in moodTabs.keys) {
            binding.root.findViewById<View>(tabId)!!.onClick(TabClickHandler(this, tabId, 0))
        }
        val note = editingNote
        if (isEditMode && note != null) {
            binding.titleText.text = "编辑笔记"
            binding.deleteText.visibility = View.VISIBLE
            // NoteLocalClickListener stores the title in content and the text in title.
            titleEdit.setText(note.content)
            binding.etContent.setText(note.title)
            mood = note.typeName
        }
        selectTab(moodTabs.entries.firstOrNull { it.value == mood }?.key ?: R.id.tv_tab1)
    }

    /** Highlights the mood tab with this id. */
    fun selectTab(id: Int) {
        for (tabId in moodTabs.keys) {
            binding.root.findViewById<View>(tabId)!!.isSelected = tabId == id
        }
    }

    companion object {
        private val launcher = NoteLocalLauncher()

        @JvmStatic
        fun startActivity(context: Context, from: Boolean, note: NoteLocalBean?) {
            launcher.startActivity(context, from, note)
        }
    }
}
