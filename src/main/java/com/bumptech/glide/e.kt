/*
 * Gathers unrelated static helpers on the companion of an abstract class, each callable from Java
 * through @JvmStatic or @JvmField. Two of them guard a lazily created process-wide object with a
 * class lock: the ConfigBuilder in c_3 and the AppInfoHolder instance. Others are pure
 * conversions, such as the distance between two map points and hex color parsing. The checks c, d
 * and e test Kotlin collection and function markers and send every failure through o, which logs
 * and throws ClassCastException. The rest persist string maps, snapshot the main thread's stack as
 * JSON, nest TextBuilder children and yield a running coroutine to its dispatcher.
 */
package com.bumptech.glide

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import appinfo.AppInfo
import appinfo.AppInfoHolder
import com.amap.api.maps.model.LatLng
import config.ConfigBuilder
import errors.InvalidCoordinateException
import format.DefaultFormatter
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.*
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import app.util.e2_2
import app.util.m2_2
import app.util.t_2
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.ensureActive
import strategy.LevelStrategy
import strings.StringChecks
import text.TextBuilder
import java.util.AbstractMap

abstract class e : j_2 {
    companion object {
        @JvmField
        @Volatile
        var c_3: ConfigBuilder? = null

        @JvmStatic
        fun h(): ConfigBuilder? {
            // Double-checked locking: the unlocked read skips the lock once c_3 is set, and the
            // second check inside stops two threads that both saw null from each building one.
            // Because c_3 is @Volatile and is assigned only after every field is set, no thread
            // sees a half-configured builder.
            if (c_3 == null) {
                synchronized(ConfigBuilder::class.java) {
                    if (c_3 == null) {
                        val builder = ConfigBuilder()
                        builder.verbose = false
                        builder.enabled = true
                        builder.level = 0
                        builder.strategy = LevelStrategy(1)
                        builder.formatter = DefaultFormatter()
                        c_3 = builder
                    }

                }
            }
            return c_3
        }

        @JvmField
        var a : ArrayList<*>? = null

        @JvmField
        var b_3:String? = null

        @JvmStatic
        fun a() : t_2
        {
            // Each call builds a fresh t_2 and calls K(null) on it before returning it; nothing is
            // cached.
            val job = t_2(true)
            job.K(null)
            return job

        }
        ///保存数据
        @JvmStatic
        fun b(context : Context, name : String, map : HashMap<String, String>)
        {
            // Opens the private preferences file called name, creating it if absent; keys not in
            // map keep whatever value they already had.
            val sp : SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
            val editor : SharedPreferences.Editor? = sp.edit()
            //如果对象不为null

            if (editor != null)
            {
                val set = map.keys


                for (key in set)
                {
                    editor.putString(key, map[key])
                }

                // commit writes synchronously on the calling thread and its boolean result is
                // ignored; an empty map still commits and changes nothing.
                editor.commit()

            }
        }

        /**
         * Throws IllegalStateException through error when no Koin application is registered
         * globally, so callers never get null.
         */
        @JvmStatic
        fun i(): org.koin.core.Koin = org.koin.core.context.GlobalContext.getOrNull() ?: error("KoinApplication has not been started")

        @JvmStatic
        fun f(context: Context?): String {
            // The lock on AppInfoHolder's class makes the null check, the creation and the
            // publication one step, so concurrent callers create at most one instance. A null
            // context gives null only while no instance exists yet, and a later call with a
            // context still creates it.
            val h: AppInfo? = synchronized(AppInfoHolder::class.java) {
                var s = AppInfoHolder.instance
                if (s == null) {
                    if (context != null) {
                        s = AppInfoHolder.create(context)
                        AppInfoHolder.instance = s
                    } else {
                        s = null
                    }
                }
                s
            }
            // A missing holder and a blank key both give the fixed fallback string, so the result
            // is never null or blank.
            return if (h != null && !StringChecks.isBlank(h.key)) h.key else "ffffffffffffffffffffffff"
        }



        @JvmStatic
        fun g(a: LatLng?, b: LatLng?): Float {
            if (a != null && b != null) {
                return try {
                    val d1 = a.longitude * 0.01745329251994329
                    val d2 = a.latitude * 0.01745329251994329
                    val d3 = b.longitude * 0.01745329251994329
                    val d4 = b.latitude * 0.01745329251994329
                    val sin1 = Math.sin(d1)
                    val sin2 = Math.sin(d2)
                    val cos = Math.cos(d1)
                    val cos1 = Math.cos(d2)
                    val sin3 = Math.sin(d3)
                    val sin = Math.sin(d4)
                    val cos2 = Math.cos(d3)
                    val cos3 = Math.cos(d4)
                    // ds holds point a as the unit vector (cos lat·cos lon, cos lat·sin lon, sin
                    // lat), and d5, d6 and sin hold the same components for point b. a_2.b
                    // combines their differences into total, whose square root, halved, goes
                    // through asin before the final scaling.
                    val ds = doubleArrayOf(cos * cos1, cos1 * sin1, sin2)
                    val d5 = cos2 * cos3
                    val d6 = cos3 * sin3
                    val d7 = ds[0]
                    val d8 = ds[1]
                    val sum = androidx.compose.foundation.text.a_2.b(d8, d6, d8 - d6, (d7 - d5) * (d7 - d5))
                    val total = androidx.compose.foundation.text.a_2.b(ds[2], sin, ds[2] - sin, sum)
                    (Math.asin(Math.sqrt(total) / 2.0) * 1.27420015798544E07).toFloat()
                } catch (e: Throwable) {
                    // Any failure in the math is printed and reported as distance 0.
                    e.printStackTrace()
                    0f
                }
            }
            // Reached only when a or b is null: the exception is thrown and caught at once just to
            // print a trace, so 0 comes back both for null input and for two identical points.
            try {
                throw InvalidCoordinateException("非法坐标值")
            } catch (e: InvalidCoordinateException) {
                e.printStackTrace()
                return 0f
            }
        }


        @JvmStatic
        fun l(hex: String?): Int? {
            if (hex.isNullOrEmpty()) return null
            // Adds a missing leading # before parsing: "FF0000" becomes "#FF0000" and parses. A
            // color name such as "red" becomes "#red", fails, and returns null, as does any other
            // string parseColor rejects.
            val h = if (hex.startsWith("#")) hex else "#$hex"
            return try { Color.parseColor(h) } catch (e: Exception) { e.printStackTrace(); null }
        }

        /**
         * Leaves the current text in place when text is null or empty, rather than clearing it.
         */
        @JvmStatic
        fun TextView.m(text: String?) { if (!text.isNullOrEmpty()) this.text = text }

        @JvmStatic
        fun c(set: Set<*>): Collection<*> {
            // KMappedMarker without KMutableCollection marks a Kotlin read-only collection, and
            // such a set fails through o. Java sets and Kotlin mutable sets come back unchanged as
            // the same instance.
            if (set is KMappedMarker && set !is KMutableCollection) {
                o(set, "kotlin.collections.MutableCollection")
            }
            return set
        }

        @JvmStatic
        fun d(map: AbstractMap<*, *>): Map<*, *> {
            // Applies the same read-only test as c to maps, throwing through o for a Kotlin
            // read-only map.
            if (map is KMappedMarker && map !is KMutableMap) {
                o(map, "kotlin.collections.MutableMap")
            }
            return map
        }

        @JvmStatic
        fun e(expectedArity: Int, instance: Any?) {
            // A null instance passes. A non-function, or a function of another arity, throws
            // through o: e(2, { x: Int -> x }) fails because j reports 1.
            if (instance != null && !j(expectedArity, instance)) {
                o(instance, "kotlin.jvm.functions.Function$expectedArity")
            }
        }

        /**
         * FunctionBase is checked first, so any object reporting its own arity gives that count.
         * Other objects are matched by the first FunctionN interface they implement, lowest N
         * first, and anything else yields -1, which no valid arity equals.
         */
        @JvmStatic
        fun j(arity: Int, instance: Any?): Boolean = instance is Function<*> && when (instance) {
            is FunctionBase<*> -> instance.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function8<*, *, *, *, *, *, *, *, *> -> 8
            is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
            is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
            is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
            is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
            is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
            is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
            is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
            is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
            is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
            is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
            is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
            is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
            is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
            is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
            else -> -1
        } == arity

        @JvmStatic
        fun o(instance: Any?, expected: String): Nothing {
            // The message names the runtime class, or "null", and the expected type. The exception
            // is passed to d.y with this class's name before being thrown, so every failed check
            // both reports and aborts.
            val exception = ClassCastException("${if (instance == null) "null" else instance.javaClass.name} cannot be cast to $expected")
            d.y(e::class.java.name, exception)
            throw exception
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun k(): JSONObject {
            // Reads the main looper thread's stack from whichever thread calls this, so the trace
            // is a snapshot that may already be stale when returned.
            val elements: Array<StackTraceElement> = Looper.getMainLooper().getThread().getStackTrace()
            // 主线程单一线程
            val threads = JSONObject()
            threads.put("thread_number", 1)
            // 拼接为单行字符串（含换行）
            val sb = StringBuilder()
            for (e in elements) {
                val className: String = e.className
                // Each frame becomes one line such as "  at a.B.run(B.java:12)". A missing file
                // name is appended as null, and a frame without line information carries a
                // negative number.
                sb.append("  at ").append(className).append(".").append(e.methodName)
                    .append("(").append(e.fileName).append(":").append(e.lineNumber).append(")\n")
            }
            threads.put("mainStackFromTrace", sb.toString())
            return threads
        }

        // Appends a child builder that holds the given text and was set up by init
        @JvmStatic
        fun TextBuilder.n(text: String, init: TextBuilder.() -> Unit) {
            // The child gets this as its parent. Its text is set before init runs, so init can
            // still change it, and build runs before the child is appended.
            val child = TextBuilder(this)
            child.text = text
            child.init()
            child.build()
            this.append(child)
        }

        // Hands the running coroutine back to its dispatcher and resumes it later
        @JvmStatic
        suspend fun p(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
            val context = continuation.context
            // Throws at once if the coroutine's job is already cancelled, so a cancelled coroutine
            // never yields.
            context.ensureActive()
            // A continuation that is not an rc.i returns Unit without suspending, which makes the
            // call a no-op.
            val dispatched = continuation.intercepted() as? rc.i<*>
                ?: return@suspendCoroutineUninterceptedOrReturn Unit
            val dispatcher = dispatched.d
            if (dispatcher.isDispatchNeeded(context)) {
                // f and c are set before dispatchYield so that the dispatched run finds them.
                // COROUTINE_SUSPENDED then tells the caller the coroutine resumes later.
                dispatched.f = Unit
                dispatched.c = 1
                dispatcher.dispatchYield(context, dispatched)
                COROUTINE_SUSPENDED
            } else {
                // An m2_2 element is added to the context handed to dispatchYield, and its flag a
                // decides the path afterwards. When a is set the continuation is handled on this
                // thread; otherwise the coroutine suspends.
                val yieldContext = m2_2(m2_2.b)
                val yieldingContext = context.plus(yieldContext)
                dispatched.f = Unit
                dispatched.c = 1
                dispatcher.dispatchYield(yieldingContext, dispatched)
                if (yieldContext.a) {
                    // Unconfined dispatcher: run the continuation on this thread's event loop
                    val eventLoop = e2_2.a()
                    val queue = eventLoop.c
                    // An absent or empty queue returns Unit, so the coroutine simply continues.
                    if (queue == null || queue.isEmpty()) {
                        Unit
                    } else if (!eventLoop.k()) {
                        // When k() is false, j(true) is called, the continuation runs at once, and
                        // r() is repeated until it returns false. e(true) follows on both exits,
                        // including the rethrow when l itself fails.
                        eventLoop.j(true)
                        try {
                            dispatched.run()
                            while (eventLoop.r()) {
                            }
                        } catch (error: Throwable) {
                            try {
                                dispatched.l(error, null)
                            } catch (fatal: Throwable) {
                                eventLoop.e(true)
                                throw fatal
                            }
                        }
                        eventLoop.e(true)
                        Unit
                    } else {
                        // When k() is true, the continuation gets its f and c set, is passed to f,
                        // and the coroutine suspends.
                        dispatched.f = Unit
                        dispatched.c = 1
                        eventLoop.f(dispatched)
                        COROUTINE_SUSPENDED
                    }
                } else {
                    COROUTINE_SUSPENDED
                }
            }
        }


    }

}
