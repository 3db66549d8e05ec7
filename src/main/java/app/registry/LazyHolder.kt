/*
 * Holds one object whose role depends on kind: an editor for a disk cache entry, a one-shot
 * supplier of Glide's registry, a holder tying state to a component host, or the device id holder
 * filled by fetchDeviceId. owner, data and source mean different things in each role, and methods
 * for one role cast them to that role's types, so calling them on a holder of another kind fails
 * with ClassCastException. closed is the one-way end flag for editors and the registry supplier,
 * and it is reset when a device id lookup starts. The companion also locates the external GUID
 * file.
 */
package app.registry

import app.ads2.OaidHelper
import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.tracing.Trace
import callbacks.HolderCallback
import components.Component
import components.ComponentHost
import components.DeviceIdListener
import deviceid.DeviceIds
import diskcache.CacheRecord
import diskcache.LruDiskCache
import com.bumptech.glide.module.AppGlideModule as GlideConfig
import java.io.File
import java.util.ArrayList
import com.bumptech.glide.Glide
import supply.ValueSupplier
import support.DeviceIdProviders
import support.StateHolder

class LazyHolder : ValueSupplier, Component {

    /**
     * Role selector: 5 for the no-argument constructor, and 1, 2 or 3 from the object
     * constructors.
     */
    var kind = 0

    var owner: Any? = null

    var data: Any? = null

    var source: Any? = null

    /**
     * Checked by commit and get, and set before their guarded work finishes, so a second or nested
     * call is refused.
     */
    var closed = false

    constructor(kind: Int) : super(){
        this.kind = kind
    }

    constructor() : this(5)

    constructor(cache: LruDiskCache, entry: CacheRecord, flags: Int) : this(cache, entry)

    constructor(cache: LruDiskCache, entry: CacheRecord) {
        kind = 2
        source = cache
        owner = entry
        // An entry that is not yet readable gets one written flag per value, valueCount long, and
        // getFile sets slot 0; a readable entry needs none, so data stays null.
        data = if (entry.readable) null else entry.let { BooleanArray(cache.valueCount) }
    }

    constructor(glide: Glide, modules: ArrayList<*>, config: GlideConfig) {
        kind = 1
        owner = glide
        data = modules
        source = config
    }

    constructor(state: StateHolder, host: ComponentHost) : super() {
        kind = 3
        source = HolderCallback(this, 2)
        data = state
        owner = host
    }

    companion object {

        /**
         * Returns the GUID file on external storage, or null when it cannot be used.
         */
        @JvmStatic
        fun getGuidFile(application: Application): File? {
            if (Build.VERSION.SDK_INT >= 30) {
                return null // Android 11 and above
            }
            if (application.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return null // no write permission
            }
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                return null // storage not mounted
            }
            return File(Environment.getExternalStorageDirectory(), "Android/.GUID_uuid")
        }

        /**
         * Resolves a device id from the IMEI or MEID when allowed, otherwise through an asynchronous lookup.
         */
        @SuppressLint("MissingPermission")
        @JvmStatic
        fun fetchDeviceId(application: Application?, callback: OaidHelper) {
            // A null application is reported through logComplete with an empty id and the error,
            // instead of being thrown.
            if (application==null) {
                val error = RuntimeException("application is nulll")
                OaidHelper.logComplete("",error)
                return
            }
            // Works on DeviceIds.holder rather than on a new holder; its owner and closed flag are
            // reset on each call.
            val deviceHolder: LazyHolder = DeviceIds.holder
            deviceHolder.owner = application
            deviceHolder.closed = false
            var imei: String? = ""
            // Hardware ids are read only below API 29 and with READ_PHONE_STATE granted; otherwise
            // imei stays empty and the asynchronous lookup runs.
            if (Build.VERSION.SDK_INT < 29 && application.checkSelfPermission(
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Any Exception or Error from the telephony calls is swallowed and imei keeps its
                // last value, so a failure with no id falls through to the asynchronous path.
                try {
                    val telephonyManager =
                        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    imei = telephonyManager.imei
                    // MEID is the fallback when the device reports no IMEI.
                    if (TextUtils.isEmpty(imei)) {
                        imei = telephonyManager.meid
                    }
                } catch (e: Exception) {
                } catch (error: Error) {
                }
            }
            // TextUtils.isEmpty treats null and zero-length alike, so a null IMEI also goes to the
            // lookup.
            if (!TextUtils.isEmpty(imei)) {
                deviceHolder.data = imei
                OaidHelper.logComplete(imei, null)
                return
            }
            val listener = DeviceIdListener(
                application,
                callback)

            val d = DeviceIdProviders.forContext(application)
            // The result arrives later through the listener built with callback; this method
            // returns at once.
            d.request(listener)
        }
    }

    /**
     * Finishes a DiskStore edit under the store's lock: a second call throws, only the entry's
     * current editor passes success on to completeEdit, and a stale editor is just marked closed.
     */
    open fun commit(success: Boolean) {
        val store = source as DiskStore
        synchronized(store) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if ((owner as CacheEntry).currentEditor == this) {
                DiskStore.completeEdit(store, this, success)
            }
            closed = true
        }
    }
    open fun execute() {
        when(kind){
            // Kind 0 aborts through commit(false); every other kind completes the edit on the
            // LruDiskCache as unsuccessful.
            0-> commit(false)
            else->{

                LruDiskCache.completeEdit(source as LruDiskCache, this, false)
            }
        }
    }

    /**
     * Hands out the first value file of the entry being edited, under the cache lock; the caller
     * must be the entry's current editor or IllegalStateException is thrown.
     */
    open fun getFile(): File {
        var io : File
        synchronized((source as LruDiskCache)) {
            if ((owner as CacheRecord).currentEditor != this) {
                throw IllegalStateException()
            }
            // Records that value 0 has been handed out for writing to a new entry.
            if (!(owner as CacheRecord).readable) {
                (data as BooleanArray)[0] = true
            }
            io = (owner as CacheRecord).files[0]
            (source as LruDiskCache).directory.mkdirs()
        }
        return io
    }

    /**
     * Returns Glide's registry at most once: closed is set before the registry is read, so a call
     * made while the registry is being built, or any later call, throws.
     */
    override fun get(): Any {
        if (closed) {
            throw IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        }
        closed = true
        // The trace section is ended in finally, so it closes even when reading the registry
        // throws.
        Trace.beginSection("Glide registry")
        try {
            return (owner as Glide).registry
        } finally {
            Trace.endSection()
        }
    }




}
