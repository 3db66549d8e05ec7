package app.cache

/** The monitor a cache's edits synchronise on. */
open class SyncLock
