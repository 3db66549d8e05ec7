/*
 * Shows the account's notes in a RecyclerView through NoteAdapter and sends a tapped row to
 * AddNoteActivity with its id and content as extras. The rows are filled from onResume by
 * noteLoaderLauncher on the lifecycle scope. onCreate must attach the adapter before that first
 * resume.
 */
package com.ralterix.hidden.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.actions.NoteClickHandler
import app.ui.actions.noteLoaderLauncher
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityNoteBinding
import com.ralterix.hidden.ui.adapter.NoteAdapter
import com.ralterix.hidden.ui.adapter.NoteLocalAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account's notes kept on the server (/note/getList), reloaded each time the screen shows; a
 * tapped note opens in AddNoteActivity to be edited.
 */
class NoteActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityNoteBinding

    /**
     * The adapter is created on first use, which is when onCreate attaches it to the list.
     */
    val mAdapter: NoteAdapter by lazy { NoteAdapter() }

    val mLocalAdapter = NoteLocalAdapter()

    val userViewModel: Lazy<UserViewModel> = viewModel<UserViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityNoteBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = mAdapter
        mDataBinding.backAny.onClick { NoteClickHandler(this, 2)(it) }
        mDataBinding.addText.onClick { NoteClickHandler(this, 3)(it) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val note = mAdapter.data[position]
            startActivity(Intent(this, AddNoteActivity::class.java).putExtra("noteId", note.id).putExtra("content", note.content))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, the first one included, so the list loads again after
        // AddNoteActivity closes. The coroutine is cancelled with the activity's lifecycle.
        lifecycleScope.launch { noteLoaderLauncher(this@NoteActivity) }
    }
}
