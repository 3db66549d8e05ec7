package app.cache

/** An open edit of a cache entry; release gives the entry back without committing. */
interface CacheEditor {
    fun release()
}
