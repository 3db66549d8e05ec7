package com.ralterix.hidden.ui.diary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diary.callbacks.deleteDiaryEntry
import app.diary.callbacks.insertDiaryEntry
import app.diary.callbacks.loadDiaryList
import app.diary.callbacks.updateDiaryEntry
import com.ralterix.hidden.database.entity.DiaryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Diary entries from the diary database. The list (entries plus an ad slot) is loaded each time the
 * list shows (an entry saved in the editor's own screen) and again after every change; each change
 * reports on its own flow.
 */
class DiaryViewModel : ViewModel() {

    val diaryList = MutableSharedFlow<List<Any>>(replay = 1)
    val listFlow: SharedFlow<List<Any>> get() = diaryList

    val insertState = MutableSharedFlow<Boolean>()
    val updateState = MutableSharedFlow<Boolean>()
    val deleteState = MutableSharedFlow<Boolean>()

    val firstFlow: SharedFlow<Boolean> get() = insertState
    val secondFlow: SharedFlow<Boolean> get() = updateState
    val thirdFlow: SharedFlow<Boolean> get() = deleteState

    fun load() {
        viewModelScope.launch(Dispatchers.IO) { loadDiaryList(this@DiaryViewModel) }
    }

    fun insert(entry: DiaryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            insertDiaryEntry(entry, this@DiaryViewModel)
            loadDiaryList(this@DiaryViewModel)
        }
    }

    fun update(entry: DiaryEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            updateDiaryEntry(entry, this@DiaryViewModel)
            loadDiaryList(this@DiaryViewModel)
        }
    }

    fun delete(createTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteDiaryEntry(createTime, this@DiaryViewModel)
            loadDiaryList(this@DiaryViewModel)
        }
    }
}
