/*
 * Short local names for the disk cache and its record type.
 */
package app.registry

typealias DiskStore = diskcache.LruDiskCache

typealias CacheEntry = diskcache.CacheRecord
