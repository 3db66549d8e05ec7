package diskcache

import app.registry.LazyHolder
import java.io.File

/** A disk cache of entries under directory, each entry holding valueCount files. */
class LruDiskCache(val directory: File, val valueCount: Int) {

    companion object {
        /**
         * Ends an edit: on success the entry becomes readable, otherwise the files the editor
         * wrote are deleted. Either way the entry has no editor afterwards.
         */
        @JvmStatic
        fun completeEdit(cache: LruDiskCache, editor: LazyHolder, success: Boolean) {
            synchronized(cache) {
                val entry = editor.owner as CacheRecord
                check(entry.currentEditor == editor)
                if (success) {
                    entry.readable = true
                } else {
                    entry.files.forEach { it.delete() }
                    entry.readable = false
                }
                entry.currentEditor = null
            }
        }
    }
}
