/*
 * Collects stateless helpers: number range and clamping functions, coroutine scope creation,
 * checks and cancellation, geometry on LatLng points, drawable loading and centering, directory
 * sizing, and openByType, which sends an ad target to a web view, an installed app, an app store
 * or a hap: link. The only shared state is appCompatEnabled, which loadDrawable turns off after
 * AppCompat classes fail to load, so later calls go straight to ResourcesCompat. Scopes from
 * createScope always carry a Job, which cancelScope needs. defaultScope uses a SupervisorJob on
 * the main dispatcher.
 */
package app.util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.amap.api.maps.model.LatLng
import com.pelsavel.android.me.activity.AdWebViewActivity
import app.ads2.AdSdkManager
import app.config.AdConfig
import app.sdk.helper.AdSdkHelper
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlin.random.nextInt as nextIntInRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope

object AppUtils {
    // 为 false 时不再尝试 AppCompatResources
    @Volatile
    public var appCompatEnabled: Boolean = true

    /**
     * Keeps the progression's direction and endpoints but replaces the step size: (10 downTo
     * 1).withStep(3) passes -3 and gives 10, 7, 4, 1. The step argument is a magnitude, so zero or
     * a negative value throws IllegalArgumentException.
     */
    public fun IntProgression.withStep(step: Int): IntProgression {
        require(step > 0) { "Step must be positive, was: $step." }
        val fromClosedRange = if (this.step > 0) step else -step
        return IntProgression.fromClosedRange(first, last, fromClosedRange)
    }


    /**
     * Builds a half-open range that ends before exclusive, so 3.rangeUntil(6) is 3..5. At
     * Int.MIN_VALUE, exclusive - 1 would wrap to Int.MAX_VALUE, so an empty range is returned
     * instead.
     */
    public fun Int.rangeUntil(exclusive: Int): IntRange =
        if (exclusive <= Int.MIN_VALUE) IntRange.EMPTY else this..(exclusive - 1)

    /**
     * Adds a plain Job only when the context has none, so the scope can always be passed to
     * cancelScope; an existing Job is reused as the scope's Job.
     */
    public fun createScope(context: CoroutineContext): CoroutineScope =
        CoroutineScope(if (context[Job] != null) context else context + Job())

    /**
     * The SupervisorJob keeps one failing child from cancelling the scope and its siblings. Each
     * call creates a new scope.
     */
    public fun defaultScope(): CoroutineScope =
        CoroutineScope(SupervisorJob().plus(Dispatchers.Main))

    /**
     * Treats longitude as x and latitude as y and returns (p1 - p3) × (p1 - p2). Zero means the
     * three points are collinear, and the sign tells which side of the line through p1 and p2 p3
     * lies on. Example: p1 (0,0), p2 lon 1 lat 0, p3 lon 0 lat 1 gives 0·0 - (-1)(-1) = -1.
     */
    fun crossProduct(p1: LatLng, p2: LatLng, p3: LatLng): Double {
        return (p1.longitude - p3.longitude) * (p1.latitude - p2.latitude) -
            (p1.longitude - p2.longitude) * (p1.latitude - p3.latitude)
    }




    /** 判断点p1是否在sA和sB为对角线的矩形内部。 */
    fun isInTriangle(sA: LatLng, sB: LatLng, p1: LatLng): Boolean {
        // Sorts the two corners on each axis, so sA and sB may be given in either order.
        var maxX = if (sA.longitude > sB.longitude) sA.longitude else sB.longitude
        var minX = if (sA.longitude < sB.longitude) sA.longitude else sB.longitude
        var maxY = if (sA.latitude > sB.latitude) sA.latitude else sB.latitude
        var minY = if (sA.latitude < sB.latitude) sA.latitude else sB.latitude

        // Both bounds are inclusive, so points on the rectangle's edges and corners count as
        // inside.
        if (p1.longitude in minX..maxX && p1.latitude in minY..maxY) {
            return true
        }
        return false
    }
    /**
     * 取消 [scope] 中的 Job；[scope] 没有 Job 时抛出异常
     */
    public fun cancelScope(scope: CoroutineScope) {
        val it = scope.coroutineContext[Job]
        // checkNotNull throws IllegalStateException with this message; scopes from createScope or
        // defaultScope always pass.
        checkNotNull(it) { "Scope cannot be cancelled because it does not have a job: $scope" }
        // Cancels with no cause, which also cancels every child of the Job.
        it.cancel(null)
    }

    /**
     * A NaN receiver is not less than anything, so it is returned unchanged; coerceAtMostFloat
     * behaves the same way.
     */
    public fun Float.coerceAtLeastFloat(minimumValue: Float): Float {
        return if (this < minimumValue) minimumValue else this
    }

    public fun Float.coerceAtMostFloat(maximumValue: Float): Float {
        return if (this > maximumValue) maximumValue else this
    }

    /**
     * Ensures that this value lies in the specified range.
     *
     * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue], or [maximumValue] if this value is greater than [maximumValue].
     */
    public fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
        // Equal bounds are allowed and pin every value to them. coerceInFloat(7f, 0f, 5f) returns
        // 5f, and (-1f, 0f, 5f) returns 0f.
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * Same rule as coerceInFloat, for Int: it throws only when minimumValue > maximumValue.
     */
    public fun coerceInInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    public fun coerceInRange(value: Int, range: ClosedRange<Int>): Int {
        // A ClosedRange<Int> that is also a floating-point range goes to coerceInComparable, so
        // the range's own lessThanOrEquals decides the comparisons.
        if (range is ClosedFloatingPointRange) return coerceInComparable<Int>(value, range)
        // A range is empty when start > endInclusive, as in 5..1.
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        // For example, 10 with 1..5 gives 5, and 3 stays 3.
        return value.coerceIn(range.start, range.endInclusive)
    }

    /**
     * Long version of the same bound check and clamping.
     */
    public fun coerceInLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    /**
     * A NaN value fails both comparisons and is returned as it is.
     */
    public fun coerceInDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
        return value
    }

    public fun <T : Comparable<T>> coerceInComparable(value: T, range: ClosedFloatingPointRange<T>): T {
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        // Compares with the range's lessThanOrEquals instead of compareTo. The value becomes start
        // only when strictly below it, becomes endInclusive only when strictly above it, and
        // otherwise comes back unchanged.
        return if (range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value)) range.start
        else if (range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive)) range.endInclusive
        else value
    }

    /**
     * coroutineScope suspends until the block and every coroutine it launches have finished, and
     * rethrows the first failure.
     */
    public suspend fun withScope(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)


    /** 获取 this 对象的当前泛型类的 [Class] 实例。 */
    @Suppress("UNCHECKED_CAST")
    fun Any.genericClassOf(): Class<Any> {
        // Reads only the direct superclass, so the receiver's class must itself extend a
        // parameterized type such as Base<User>; a non-generic superclass makes the cast fail with
        // ClassCastException.
        val type: Type = javaClass.genericSuperclass
        // Takes the first type argument: for Base<List<String>> the raw List class is returned,
        // while a type variable or wildcard argument fails the Class cast.
        return (type as ParameterizedType)
            .actualTypeArguments[0]
            .let { if (it is ParameterizedType) it.rawType else it } as Class<Any>
    }
    /**
     * Compatibility method for
     * [androidx.appcompat.content.res.AppCompatResources.getDrawable] which falls back to
     * [androidx.core.content.res.ResourcesCompat.getDrawable] if the appcompat artifact is not
     * available or [appCompatEnabled] is `false`.
     */
    @SuppressLint("RestrictedApi")
    fun loadDrawable(
        contextPkg: Context,
        contextTheme: Context,
        @DrawableRes drawableResId: Int,
        theme: Resources.Theme?,
    ): Drawable? {
        // Three fallbacks: a missing AppCompat class disables AppCompat for all later calls, an
        // IllegalStateException for a foreign package uses ContextCompat, and a NotFoundException
        // is ignored so the ResourcesCompat call below is tried.
        try {
            // When the flag is off, control skips straight to the ResourcesCompat call at the end.
            if (appCompatEnabled) {
                // Wrap the context with the given theme.
                val themedContext = if (theme != null) ContextThemeWrapper(contextTheme, theme) else contextTheme
                return AppCompatResources.getDrawable(themedContext, drawableResId)
            }
        } catch (e: NoClassDefFoundError) {
            // Sets the shared volatile flag so that later calls on any thread skip AppCompat.
            appCompatEnabled = false
        } catch (e: IllegalStateException) {
            // Rethrow for our own package; otherwise fall back to ContextCompat.
            if (contextPkg.packageName == contextTheme.packageName) throw e
            // ContextCompat uses contextTheme's own theme here, not the theme argument.
            return ContextCompat.getDrawable(contextTheme, drawableResId)
        } catch (e: Resources.NotFoundException) {
        }

        // Reached when AppCompat is off or did not find the resource; a null theme falls back to
        // contextTheme's theme.
        return ResourcesCompat.getDrawable(contextTheme.resources, drawableResId, theme ?: contextTheme.theme)
    }

    /** Get a [Rect] that will center [drawable] at [centerX] and [centerY]. */
    fun centeredRect(drawable: Drawable, centerX: Int, centerY: Int): Rect {
        // Halves the intrinsic size with integer division: a 10×6 drawable centered at (50, 20)
        // gives Rect(45, 17, 55, 23). A size of -1 halves to 0, which gives an empty rect at the
        // center.
        return Rect(
            centerX - drawable.intrinsicWidth / 2,
            centerY - drawable.intrinsicHeight / 2,
            centerX + drawable.intrinsicWidth / 2,
            centerY + drawable.intrinsicHeight / 2
        )
    }

    /**
     * Uses the identity hash, which ignores any overridden hashCode; null hashes to 0, giving "0".
     */
    public fun identityHex(o: Any?): String =
        Integer.toHexString(System.identityHashCode(o))

    /** 返回给定文件目录的大小（以字节为单位）。 */
    fun directorySize(dir: File): Long {
        // listFiles returns null when dir is not a directory or can't be read, which gives 0; an
        // empty directory also gives 0.
        val children = dir.listFiles() ?: return 0L
        // Recurses into subdirectories and adds up file lengths; directory entries themselves add
        // nothing.
        return children.fold(0L) { acc, file ->
            val size = if (file.isDirectory) directorySize(file) else file.length()
            acc + size
        }
    }
    /** 如果 [scope] 处于活动状态，则返回“true”。 */
    fun isScopeActive(scope: CoroutineScope) =
        scope.coroutineContext[Job]?.isActive != false

    /** 如果给定的 [Uri] 是媒体 URI，则返回“true”。 */
    public val Uri?.isMediaUri: Boolean get() = this != null && "content" == scheme && "media" == authority
    fun openByType(mContext: Context,type: String,url: String)
    {
        when (type) {
            "1" -> {
                //点击跳转事件
                val intent: Intent = Intent(mContext, AdWebViewActivity::class.java).apply {
                    putExtra("url", url)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                mContext.startActivity(intent)
            }
            "2"->{
                // Makes sure AdSdkHelper.defaultInstance exists before the store helpers below are
                // used.
                if (AdSdkHelper.defaultInstance == null) {
                    AdSdkHelper.defaultInstance = AdSdkHelper()
                }
                try {
                    // If the package is installed, it is launched directly and every store lookup
                    // is skipped.
                    val launchIntent = mContext.packageManager.getLaunchIntentForPackage(url)
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(launchIntent)
                        return
                    }
                    // 渠道号对应的厂商应用商店
                    val channel = AdSdkManager.getChannel()
                    // Only these five channel codes have a store mapping in the when below; any
                    // other channel falls through to the brand lookup.
                    val channels = HashSet<String>()
                    channels.add("001")
                    channels.add("002")
                    channels.add("003")
                    channels.add("004")
                    channels.add("005")
                    val config: AdConfig? = AdSdkManager.adConfig
                    // The channel store is used only when a config is loaded and
                    // channelMarketEnabled is true; a null config always goes to the brand lookup.
                    if (config != null && config.channelMarketEnabled && channels.contains(channel)) {
                        when (channel) {
                            "001" -> AdSdkHelper.openMarketSafely(mContext, url, "com.oppo.market")
                            "002" -> AdSdkHelper.openMarketSafely(mContext, url, "com.bbk.appstore")
                            "003" -> AdSdkHelper.openMarketSafely(mContext, url, "com.xiaomi.market")
                            "004" -> AdSdkHelper.openMarketSafely(mContext, url, "com.huawei.appmarket")
                            "005" -> AdSdkHelper.openMarketSafely(mContext, url, "com.hihonor.appmarket")
                        }
                        // Returns after the channel store attempt, so the brand lookup is not
                        // reached.
                        return
                    }
                    // Uppercases the brand with the default locale before the lookup.
                    val brand = Build.BRAND.uppercase(Locale.getDefault())
                    // An empty brand logs, shows a toast and stops.
                    if (TextUtils.isEmpty(brand)) {
                        Log.e("MarketUtils", "\u6ca1\u6709\u8bfb\u53d6\u5230\u624b\u673a\u5382\u5546~~")
                        Toast.makeText(mContext,
                            "\u8df3\u8f6c\u5931\u8d25\uff0c\u8bf7\u5c1d\u8bd5\u8fdb\u5165\u5e94\u7528\u5546\u5e97\u4e0b\u8f7d\u5e94\u7528",
                            Toast.LENGTH_SHORT).show()
                        return
                    }
                    // An empty result means no store is known for the brand. Two general stores
                    // are then tried in order, each only if installed.
                    val marketPackage = AdSdkHelper.getMarketPackage(brand)
                    if (marketPackage.isEmpty()) {
                        if (AdSdkHelper.isPackageInstalled(mContext, "com.baidu.appsearch")) {
                            AdSdkHelper.openMarketSafely(mContext, url, "com.baidu.appsearch")
                            return
                        }
                        if (AdSdkHelper.isPackageInstalled(mContext, "com.tencent.android.qqdownloader")) {
                            AdSdkHelper.openMarketSafely(mContext, url, "com.tencent.android.qqdownloader")
                            return
                        }
                    }
                    // Otherwise opens the store package found for the brand.
                    AdSdkHelper.openMarketSafely(mContext, url, marketPackage)
                } catch (e: ActivityNotFoundException) {
                    // An ActivityNotFoundException from any start in this branch lands here and
                    // shows the same toast text as the empty-brand case.
                    Log.e("MarketUtils", "\u8981\u8df3\u8f6c\u7684\u5e94\u7528\u5e02\u573a\u4e0d\u5b58\u5728!")
                    Toast.makeText(mContext,
                        "\u8df3\u8f6c\u5931\u8d25\uff0c\u8bf7\u5c1d\u8bd5\u8fdb\u5165\u5e94\u7528\u5546\u5e97\u4e0b\u8f7d\u5e94\u7528",
                        Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    // Any other exception is logged with its message and shows that same toast;
                    // this catch comes after the specific one, so it does not hide it.
                    Log.e("MarketUtils", "\u5176\u4ed6\u9519\u8bef\uff1a" + e.message)
                    Toast.makeText(mContext,
                        "\u8df3\u8f6c\u5931\u8d25\uff0c\u8bf7\u5c1d\u8bd5\u8fdb\u5165\u5e94\u7528\u5546\u5e97\u4e0b\u8f7d\u5e94\u7528",
                        Toast.LENGTH_SHORT).show()
                }
            }
            "3"->{
                val uri = "hap://app/${url}"
                var intent = Intent(Intent.ACTION_VIEW)
                intent.data= Uri.parse(uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(intent)
            }
        }
    }
    /**
     * Gets a random [Int] number from this random-number generator within the specified [range].
     *
     * @throws NoSuchElementException if the range is empty.
     */
    public fun Random.nextInt(range: IntRange): Int =
        try { nextIntInRange(range) } catch (e: IllegalArgumentException) { throw NoSuchElementException(e.message) }



}
