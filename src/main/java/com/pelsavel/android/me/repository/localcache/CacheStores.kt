package com.pelsavel.android.me.repository.localcache

import prefs.CacheStore

/** The store behind one cache object; [name] keeps its keys apart from every other cache. */
fun newCacheStore(name: String): CacheStore = CacheStore(name)
