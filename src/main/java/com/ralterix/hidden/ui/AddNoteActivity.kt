package com.ralterix.hidden.ui

import android.os.Bundle
import app.ui.actions.AddNoteClickHandler
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityAddNoteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a server note, or edits the one NoteActivity hands over (extras noteId, content); a picked
 * picture is uploaded at once and shown in ivPicture.
 */
class AddNoteActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityAddNoteBinding

    @JvmField
    val userViewModel: Lazy<UserViewModel> = viewModel<UserViewModel>()

    /** Local path of the picked picture. */
    @JvmField
    var imagePath: String = ""

    /** Address of the uploaded picture. */
    var imageUrl: String = ""

    /** The note being edited; empty for a new note. */
    var noteId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAddNoteBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        noteId = intent.getStringExtra("noteId") ?: ""
        intent.getStringExtra("content")?.let { mDataBinding.etNoteDetail.setText(it) }
        mDataBinding.ivPicture.onClick(AddNoteClickHandler(this, 0))
        mDataBinding.submitText.onClick(AddNoteClickHandler(this, 1))
        mDataBinding.backAny.onClick(AddNoteClickHandler(this, 2))
    }
}
