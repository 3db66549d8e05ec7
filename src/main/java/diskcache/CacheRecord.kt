package diskcache

import java.io.File

/** One cache entry: its files, whether it was ever committed, and the editor holding it. */
class CacheRecord(val key: String, val files: Array<File>) {

    var readable = false

    var currentEditor: Any? = null
}
