/*
 * Bundles several unrelated jobs behind a mode code that the chosen constructor fixes, and reuses
 * the five untyped fields differently in each mode. In modes 0 and 6, getOpenId binds to an
 * external identity service and waits up to three seconds on connectionLock for applicationContext
 * to become non-null. It then reads an identifier through a raw Binder transaction, and it must be
 * called off the main thread. In mode 1, initMethods starts a Downloader after an auth check,
 * writeChunk places each chunk at its offset in a temp file, and finishDownload checks the MD5 and
 * copies the file to its target path. Mode 5 holds five converter lists that toString summarises,
 * and in the other modes initMethods caches reflected methods that invokeProvider calls.
 */
package app.oaid

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import app.core.AuthChecker
import app.core.AuthDownloadRequest
import app.core.AuthGlobals
import app.core.AuthStatus
import app.core.DownloadListener
import app.core.DownloadRequest
import app.core.Downloader
import app.core.LogUtil
import app.core.SdkConfig
import app.core.UpdateInfo
import convert.BasicConverter
import convert.CommonConverter
import convert.Converter
import convert.DurationConverter
import convert.EmptyAction
import convert.GsonHolder
import convert.IntervalConverter
import convert.Lazy
import convert.ObjectInstantConverter
import convert.PartialConverter
import convert.PeriodConverter
import convert.ValueInstantConverter
import fileio.AddApplicationLoader
import identify.IdentifyService
import identify.IdentifyServiceProxy
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.jvm.internal.l_2
import openid.OpenIdService
import openid.OpenIdServiceProxy
import prefs.PrefEntry
import reflection.InvokeException
import storage.Store
import streams.StreamUtils
import strings.LazyExt

/**
 * Serves several unrelated purposes; [mode] picks the one an instance is built for, and the
 * untyped fields below are reused differently in each mode.
 */
class OpenIdFetcher : DownloadListener {
    /**
     * Takes one of 0, 1, 2, 3, 5 or 6, set once by the constructor used. readIdFromBinder,
     * getOpenId, initMethods and toString branch on it.
     */
    @JvmField
    val mode: Int

    /**
     * Mode 6 is laid out like mode 0, but the connection is built with 1, and getOpenId routes to
     * queryOpenIdAlt. connectionLock is a fresh plain object that serves only as a wait/notify
     * monitor.
     */
    constructor(value: Any?) {
        mode = 6
        applicationContext = null
        isServiceBound = null
        targetDevice = null
        connectionLock = Any()
        this.serviceConnection = OpenIdConnection(this, 1)
    }

    /**
     * Mode 1 prepares a Downloader with rangeStart 0, rangeEnd -1 and up to five retries, but does
     * not start it; initMethods does that. The UpdateInfo is kept in serviceConnection for its
     * md5, targetPath and prefEntry, and its temp path goes into isServiceBound, where writeChunk
     * creates the file.
     */
    constructor(ctx: Context, info: UpdateInfo) {
        mode = 1
        applicationContext = ctx.applicationContext
        this.serviceConnection = info
        val downloader: DownloadRequest = AuthDownloadRequest(info)
        val task = Downloader()
        task.request = downloader
        task.rangeStart = 0L
        task.rangeEnd = -1L
        downloader.setMode(1)
        task.request.maxRetries = 5
        this.connectionLock = task
        isServiceBound = info.tempPath as String?
    }

    /**
     * Mode 2 keeps the store in targetDevice and an empty HashMap in serviceConnection.
     */
    constructor(store: Store) {
        mode = 2
        this.serviceConnection = HashMap<Any?, Any?>()
        targetDevice = store
    }

    /**
     * Mode 5 fills the fields in the same order as the labels in toString: instant, partial,
     * duration, period, interval. The lists hold 6, 7, 5, 5 and 3 converters respectively.
     */
    constructor() {
        mode = 5
        applicationContext = GsonHolder(
            arrayOf<Converter>(
                Lazy.INSTANCE,
                CommonConverter.INSTANCE,
                ObjectInstantConverter.INSTANCE,
                ValueInstantConverter.INSTANCE,
                BasicConverter.INSTANCE,
                EmptyAction.INSTANCE
            )
        )
        isServiceBound = GsonHolder(
            arrayOf<Converter>(
                PartialConverter.INSTANCE,
                Lazy.INSTANCE,
                CommonConverter.INSTANCE,
                ObjectInstantConverter.INSTANCE,
                ValueInstantConverter.INSTANCE,
                BasicConverter.INSTANCE,
                EmptyAction.INSTANCE
            )
        )
        targetDevice = GsonHolder(
            arrayOf<Converter>(
                DurationConverter.INSTANCE,
                IntervalConverter.INSTANCE,
                CommonConverter.INSTANCE,
                BasicConverter.INSTANCE,
                EmptyAction.INSTANCE
            )
        )
        connectionLock = GsonHolder(
            arrayOf<Converter>(
                DurationConverter.INSTANCE,
                PeriodConverter.INSTANCE,
                IntervalConverter.INSTANCE,
                CommonConverter.INSTANCE,
                EmptyAction.INSTANCE
            )
        )
        this.serviceConnection = GsonHolder(
            arrayOf<Converter>(
                IntervalConverter.INSTANCE,
                CommonConverter.INSTANCE,
                EmptyAction.INSTANCE
            )
        )
    }

    /**
     * Holds the service proxy in modes 0 and 6, the application context in mode 1, a converter
     * list in mode 5, or the reflected method that invokeProvider calls.
     */
    @JvmField
    var applicationContext: Any? = null

    /**
     * Holds the caller package name in modes 0 and 6, the temp file path in mode 1, or a converter
     * list or reflected method otherwise.
     */
    @JvmField
    var isServiceBound: Any? = null

    /**
     * Holds the cached signature fingerprint in modes 0 and 6, the open RandomAccessFile in mode
     * 1, the Store in mode 2, or a converter list or reflected method otherwise.
     */
    @JvmField
    var targetDevice: Any? = null

    /**
     * Holds the wait/notify monitor in modes 0 and 6 or the Downloader in mode 1.
     */
    @JvmField
    var connectionLock: Any? = null

    /**
     * Holds the ServiceConnection passed to bindService in modes 0 and 6, the UpdateInfo in mode
     * 1, or a map, converter list or reflected method otherwise.
     */
    @JvmField
    var serviceConnection: Any? = null

    /**
     * Mode 0 builds its connection with 0 and has getOpenId route to queryOpenId. The fields that
     * the binding later fills start out null.
     */
    constructor(flag: Int) {
        mode = 0
        applicationContext = null
        isServiceBound = null
        targetDevice = null
        connectionLock = Any()
        this.serviceConnection = OpenIdConnection(this, 0)
    }

    /**
     * The package name and fingerprint are computed only while empty and are cached in
     * isServiceBound and targetDevice, so later calls reuse them.
     */
    @Throws(RemoteException::class)
    fun readIdFromBinder(context: Context?): String {
        var string = ""
        var packageName: String?
        if (TextUtils.isEmpty(isServiceBound as String?)) {
            // Defaults to the caller's own package name. context must be non-null here, or the !!
            // throws.
            isServiceBound = context!!.packageName
        }
        if (TextUtils.isEmpty(targetDevice as String?)) {
            val signature: Array<Signature>? =
                try {
                    // 64 is PackageManager.GET_SIGNATURES; only the first signature returned is
                    // hashed below.
                    context!!.packageManager.getPackageInfo(isServiceBound as String?, 64)
                        .signatures
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
            packageName = null
            if (signature != null && signature.isNotEmpty()) {
                val sig = signature[0].toByteArray()
                try {
                    val md = MessageDigest.getInstance("SHA1")
                    if (null != md) {
                        val bt = md.digest(sig)
                        val sb = StringBuilder()
                        for (b in bt) {
                            // OR-ing with 256 forces three hex digits, so substring(1, 3) keeps
                            // two with any leading zero. For example, byte 0x0A becomes 266 =
                            // "10a", which gives "0a", and byte -1 becomes 511 = "1ff", which
                            // gives "ff".
                            sb.append(
                                Integer.toHexString(b.toInt() and 255 or 256)
                                    .substring(1, 3)
                            )
                        }
                        packageName = sb.toString()
                    }
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            // When the lookup or hashing fails, null is stored here, so the next call tries the
            // fingerprint again.
            targetDevice = packageName
        }
        // In mode 0, applicationContext must hold an OpenIdServiceProxy; in any other mode it must
        // hold an IdentifyServiceProxy, or the cast throws.
        val str = isServiceBound as String?
        val str2 = targetDevice as String?
        val intf = if (mode == 0) {
            (applicationContext as OpenIdServiceProxy).remote
        } else {
            (applicationContext as IdentifyServiceProxy).remote
        }
        val obtain = Parcel.obtain()
        val obtain2 = Parcel.obtain()
        try {
            // The request carries the interface token, the package name, the fingerprint and then
            // an ID kind string. It is sent as transaction 1 with flags 0, and readException
            // rethrows any failure reported by the remote side.
            obtain.writeInterfaceToken("com.heytap.openid.IOpenID")
            obtain.writeString(str)
            obtain.writeString(str2)
            obtain.writeString("OUID")
            intf.transact(1, obtain, obtain2, 0)
            obtain2.readException()
            val readString = obtain2.readString()
            // A null or empty reply leaves the result as "".
            if (!TextUtils.isEmpty(readString)) {
                string = readString!!
            }
        } finally {
            // Both parcels are recycled even when the transaction throws.
            obtain2.recycle()
            obtain.recycle()
        }
        return string
    }

    /**
     * Returns true when the entry is missing or its file name or key is empty, or when the value
     * l_2.e returns (null taken as "") differs from UpdateInfo.md5 ignoring case. For example, a
     * stored "ABC1" against an md5 of "abc1" returns false.
     */
    fun isUpdateRequired(): Boolean {
        val f = (serviceConnection as UpdateInfo).prefEntry as PrefEntry?
        if (f == null || TextUtils.isEmpty(f.fileName as String?) || TextUtils.isEmpty(f.key as String?)) {
            return true
        }
        if ((l_2.e(applicationContext as Context?, f.fileName as String?, f.key as String?, "") as String?
                ?: "").equals((serviceConnection as UpdateInfo).md5 as String?, ignoreCase = true)
        ) {
            return false
        }
        return true
    }

    /**
     * A missing package is caught and gives false. On API 28 and later the long version code must
     * be at least 1; older releases check the int versionCode instead.
     */
    fun isServiceAvailable(context: Context): Boolean {
        var result = false
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo("com.heytap.openid", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= 28) {
            if (packageInfo == null || packageInfo.longVersionCode < 1) {
                return false
            }
            return true
        }
        if (packageInfo == null || packageInfo.versionCode < 1) {
            return result
        }
        result = true
        return result
    }

    /**
     * Synchronized so that only one bind-and-wait runs at a time per instance. The call can block
     * for up to three seconds, which is why it refuses the main thread. Flag 1 is
     * Context.BIND_AUTO_CREATE.
     */
    @Synchronized
    private fun queryOpenId(ctx: Context?): String {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot run on MainThread")
        } else if (applicationContext as OpenIdService? == null) {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    "com.heytap.openid",
                    "com.heytap.openid.IdentifyService"
                )
            )
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE")
            if (ctx!!.bindService(
                    intent,
                    serviceConnection as ServiceConnection?,
                    1
                )
            ) {
                // Give the service connection up to three seconds to deliver the binder.
                synchronized(connectionLock!!) {
                    try {
                        (connectionLock as Object?)!!.wait(3000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
            // The outcome after the wait depends only on whether applicationContext has been
            // filled meanwhile. A timeout or an interrupt with it still null returns "".
            return if (applicationContext as OpenIdService? == null) {
                ""
            } else {
                try {
                    readIdFromBinder(ctx)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    ""
                }
            }
        } else {
            // Already connected, so the existing binder is reused; a RemoteException gives "".
            return try {
                readIdFromBinder(ctx)
            } catch (e: RemoteException) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * Same flow as queryOpenId, with the null check made against IdentifyService; every mode
     * except 0 uses this path.
     */
    @Synchronized
    private fun queryOpenIdAlt(ctx: Context?): String {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot run on MainThread")
        } else if (applicationContext as IdentifyService? == null) {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    "com.heytap.openid",
                    "com.heytap.openid.IdentifyService"
                )
            )
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE")
            if (ctx!!.bindService(intent, serviceConnection as ServiceConnection?, 1)
            ) {
                // Give the service connection up to three seconds to deliver the binder.
                synchronized(connectionLock!!) {
                    try {
                        (connectionLock as Object?)!!.wait(3000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
            return if (applicationContext as IdentifyService? == null) {
                ""
            } else {
                try {
                    readIdFromBinder(ctx)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                    ""
                }
            }
        } else {
            return try {
                readIdFromBinder(ctx)
            } catch (e: RemoteException) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * Calls the Method cached in applicationContext on the given context with (uri, 0,
     * projectionIndex, 1) and unboxes the result to Int. Any failure is wrapped in
     * InvokeException, including a method that was never cached or a result that is not an Int.
     */
    @Throws(InvokeException::class)
    fun invokeProvider(
        contentResolver: Context?,
        uri: Uri?,
        projectionIndex: Int
    ): Int {
        try {
            return ((applicationContext as Method?)!!.invoke(
                contentResolver,
                uri,
                0,
                projectionIndex,
                1
            ) as Int)
        } catch (e: Exception) {
            throw InvokeException(e)
        }
    }

    /**
     * Routes mode 0 to queryOpenId and every other mode to queryOpenIdAlt. The nested synchronized
     * call takes the same re-entrant monitor.
     */
    @Synchronized
    fun getOpenId(context: Context?): String {
        if (mode == 0) {
            return queryOpenId(context)
        }
        return queryOpenIdAlt(context)
    }

    /**
     * In modes other than 1, looks up five methods whose names LazyExt.decode produces, makes them
     * accessible and stores them in the field order shown. A failure part-way is swallowed, which
     * leaves the earlier fields set and the later ones unchanged.
     */
    fun initMethods() {
        if (mode != 1) {
            try {
                val javaClass = Context::class.java
                val method = javaClass.getDeclaredMethod(
                    LazyExt.decode(byteArrayOf()),
                    Uri::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                method.isAccessible = true
                applicationContext = method
                val javaClass2 = Context::class.java
                val method2 = javaClass2.getDeclaredMethod(
                    LazyExt.decode(byteArrayOf()),
                    String::class.java,
                    Uri::class.java,
                    Int::class.javaPrimitiveType
                )
                method2.isAccessible = true
                isServiceBound = method2
                val javaClass3 = ContentResolver::class.java
                val method3 = javaClass3.getDeclaredMethod(
                    LazyExt.decode(byteArrayOf()),
                    Uri::class.java,
                    Int::class.javaPrimitiveType
                )
                method3.isAccessible = true
                targetDevice = method3
                val javaClass4 = Context::class.java
                val method4 = javaClass4.getDeclaredMethod(
                    LazyExt.decode(byteArrayOf()),
                    Uri::class.java,
                    Int::class.javaPrimitiveType
                )
                method4.isAccessible = true
                connectionLock = method4
                val javaClass5 = ContentResolver::class.java
                val method5 = javaClass5.getDeclaredMethod(
                    LazyExt.decode(byteArrayOf()),
                    Uri::class.java,
                    Int::class.javaPrimitiveType
                )
                method5.isAccessible = true
                serviceConnection = method5
            } catch (ignored: Exception) {
            }
        } else {
            // The download goes ahead when no global context is set or the auth check succeeds,
            // and only if isUpdateRequired returns true. This object is passed as the listener,
            // and any error is logged.
            val start = AuthGlobals.context
            if (start == null || AuthChecker.check(start, SdkConfig.current())
                    .status === AuthStatus.SuccessCode
            ) {
                try {
                    if (isUpdateRequired()) {
                        val downloader = connectionLock as Downloader?
                        downloader?.start(this)
                    }
                } catch (th: Throwable) {
                    LogUtil.error("AuthTaskDownload", "startDownload()", th)
                }
            }
        }
    }

    /**
     * On the first chunk, opens the temp file at isServiceBound and creates its parent
     * directories; each chunk is then written at the byte offset requestId. For example, 4096
     * bytes at offset 8192 fill bytes 8192 to 12287, so chunks can arrive in any order. If a chunk
     * fails, it is logged and dropped.
     */
    fun writeChunk(
        payload: ByteArray,
        requestId: Long
    ) {
        try {
            if (targetDevice as RandomAccessFile? == null) {
                val file = File(isServiceBound as String?)
                val parentFile = file.parentFile
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                targetDevice = RandomAccessFile(file, "")
            }
            (targetDevice as RandomAccessFile).seek(requestId)
            (targetDevice as RandomAccessFile).write(payload)
        } catch (th: Throwable) {
            LogUtil.error("AuthTaskDownload", "onDownload()", th)
        }
    }

    /**
     * Closes the file if one was opened, but leaves the reference in targetDevice. Errors are
     * logged.
     */
    fun closeFile() {
        try {
            val randomAccessFile = targetDevice as RandomAccessFile?
            randomAccessFile?.close()
        } catch (th: Throwable) {
            LogUtil.error("AuthTaskDownload", "onException()", th)
        }
    }

    /**
     * Returns at once if no chunk ever opened the file. Otherwise the file is closed, the temp
     * file's digest is compared with UpdateInfo.md5 ignoring case, and when they match the file is
     * copied to targetPath. That digest is then recorded under the same file name and key that
     * isUpdateRequired reads, and the temp file is deleted.
     */
    fun finishDownload() {
        var downloadedMd5: String?
        try {
            val randomAccessFile = targetDevice as RandomAccessFile? ?: return
            try {
                randomAccessFile.close()
            } catch (th: Throwable) {
                LogUtil.error("AuthTaskDownload", "onFinish3", th)
            }
            val sourceMd5 = (serviceConnection as UpdateInfo).md5 as String?
            val digested = StreamUtils.fileDigest(isServiceBound as String?)
            if (digested != null && sourceMd5!!.equals(digested, ignoreCase = true)) {
                // Despite its name, this variable holds the target path. If the copy or the
                // recording throws, the error is logged and the method returns without deleting
                // the temp file.
                downloadedMd5 = (serviceConnection as UpdateInfo).targetPath as String?
                try {
                    val file = File(isServiceBound as String?)
                    val length = com.bumptech.glide.d.a(file)
                    AddApplicationLoader.copyFile(file, File(downloadedMd5), -1L, length)
                    val updateInfo = (serviceConnection as UpdateInfo).prefEntry as PrefEntry?
                    if (updateInfo != null && !TextUtils.isEmpty(updateInfo.fileName as String?) && !TextUtils.isEmpty(
                            updateInfo.key as String?
                        )
                    ) {
                        l_2.a(
                            applicationContext as Context?,
                            updateInfo.fileName as String?,
                            updateInfo.key as String?,
                            digested
                        )
                    }
                    File(isServiceBound as String?).delete()
                    return
                } catch (th: Throwable) {
                    LogUtil.error("AuthTaskDownload", "onFinish1", th)
                    return
                }
            }
            // Reached when the digest is null or does not match; the temp file is deleted.
            try {
                File(isServiceBound as String?).delete()
            } catch (th: Throwable) {
                LogUtil.error("AuthTaskDownload", "onFinish", th)
            }
        } catch (th: Throwable) {
            LogUtil.error("AuthTaskDownload", "onFinish()", th)
        }
    }

    /**
     * Only mode 5 gets a custom description, built from the size of each converter list; every
     * other mode falls back to Object.toString.
     */
    override fun toString(): String {
        if (mode != 5) {
            return super.toString()
        }
        return androidx.compose.foundation.text.a_2.q(
            StringBuilder("ConverterManager[")
                .append((applicationContext as GsonHolder).converters.size).append(" instant,")
                .append((isServiceBound as GsonHolder).converters.size).append(" partial,")
                .append((targetDevice as GsonHolder).converters.size).append(" duration,")
                .append((connectionLock as GsonHolder).converters.size).append(" period,"),
            (serviceConnection as GsonHolder).converters.size,
            " interval]"
        )
    }

    /**
     * Mode 3 leaves all five fields null, and the argument is not stored.
     */
    constructor(finalI: androidx.room.a_2) {
        mode = 3
    }

    /**
     * A shared slot that nothing in this class assigns or reads.
     */
    companion object {
        @JvmField
        var instance: OpenIdFetcher? = null
    }
}
