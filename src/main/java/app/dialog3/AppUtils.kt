package app.dialog3

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.core.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * Installed apps and their icons, the launcher icon choice, the calculator's arithmetic and the
 * picture picker's image engine.
 */
object AppUtils {

    /**
     * Launcher entries: "normal" is the default icon, the others are the activity aliases of the
     * six alternative icons, in icon order.
     */
    private val components = listOf(
        "normal",
        "com.ralterix.hidden.icon_1",
        "com.ralterix.hidden.icon_2",
        "com.ralterix.hidden.icon_3",
        "com.ralterix.hidden.icon_4",
        "com.ralterix.hidden.icon_5",
        "com.ralterix.hidden.icon_6"
    )

    /**
     * PictureSelector's image loading, done by Glide.
     */
    @JvmField
    val imageEngine: ImageEngine = GlideImageEngine

    val pictureSelectorEngine: ImageEngine
        get() = imageEngine

    @JvmStatic
    fun getImageEngine(): ImageEngine = imageEngine

    /**
     * The app's icon, or null when the package is not installed.
     */
    @JvmStatic
    fun getAppIcon(context: Context, packageName: String): Drawable? = try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    @JvmStatic
    fun loadAppIcon(context: Context, packageName: String): Drawable? = getAppIcon(context, packageName)

    @JvmStatic
    fun loadIcon(context: Context, packageName: String): Drawable? = getAppIcon(context, packageName)

    @JvmStatic
    fun getIcon(context: Context, packageName: String): Drawable? = getAppIcon(context, packageName)

    /**
     * The app's label, or "" when the package is not installed.
     */
    @JvmStatic
    fun getAppName(context: Context, packageName: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * Every other app that has a launcher entry, once per package.
     */
    @JvmStatic
    fun getInstalledApps(context: Context): List<ApplicationInfo> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return context.packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != context.packageName }
            .distinctBy { it.packageName }
    }

    /**
     * The launcher entry in use: the enabled icon alias, or "normal". Setting it switches the
     * launcher icon.
     */
    var currentComponent: String
        get() {
            val context = applicationContext()
            val pm = context.packageManager
            return components.drop(1).firstOrNull {
                pm.getComponentEnabledSetting(componentOf(context, it)) ==
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } ?: "normal"
        }
        set(value) {
            val context = applicationContext()
            val pm = context.packageManager
            // The chosen entry is enabled before the others are disabled, so the app always keeps
            // a launcher entry.
            pm.setComponentEnabledSetting(
                componentOf(context, value),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            for (name in components) {
                if (name != value) {
                    pm.setComponentEnabledSetting(
                        componentOf(context, name),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }
            }
        }

    @JvmStatic
    @JvmName("switchComponent")
    fun setCurrentComponent(name: String) {
        currentComponent = name
    }

    /**
     * 1 to 6 for the alternative icons, -1 for the default one.
     */
    @JvmStatic
    fun getIconIndex(): Int {
        val index = components.indexOf(currentComponent)
        return if (index <= 0) -1 else index
    }

    /**
     * Splits a calculator expression such as "12+3×4%" into postfix order, e.g.
     * [12, 3, 4, %, ×, +]. "%" divides the number before it by 100; a "-" at the start or after
     * another operator belongs to the number. A malformed expression throws.
     */
    @JvmStatic
    fun parse(expression: String): List<String> {
        val output = ArrayList<String>()
        val operators = ArrayDeque<String>()
        var i = 0
        var expectNumber = true
        while (i < expression.length) {
            val c = expression[i]
            if (c.isDigit() || c == '.' || (c == '-' && expectNumber)) {
                val start = i
                i++
                while (i < expression.length && (expression[i].isDigit() || expression[i] == '.')) {
                    i++
                }
                output.add(expression.substring(start, i).toDouble().toString())
                expectNumber = false
                continue
            }
            when (c) {
                '%' -> {
                    if (expectNumber) throw IllegalArgumentException("Misplaced % in $expression")
                    output.add("%")
                }
                '+', '-', '×', '÷' -> {
                    if (expectNumber) throw IllegalArgumentException("Misplaced $c in $expression")
                    while (operators.isNotEmpty() && precedence(operators.last()) >= precedence(c.toString())) {
                        output.add(operators.removeLast())
                    }
                    operators.addLast(c.toString())
                    expectNumber = true
                }
                else -> throw IllegalArgumentException("Unknown character $c in $expression")
            }
            i++
        }
        if (expectNumber) throw IllegalArgumentException("Incomplete expression $expression")
        while (operators.isNotEmpty()) {
            output.add(operators.removeLast())
        }
        return output
    }

    /**
     * Evaluates a postfix list from [parse]. Division by zero gives Infinity or NaN.
     */
    @JvmStatic
    fun calculate(postfix: List<String>): Double {
        val stack = ArrayDeque<Double>()
        for (token in postfix) {
            when (token) {
                "%" -> stack.addLast(stack.removeLast() / 100)
                "+", "-", "×", "÷" -> {
                    val b = stack.removeLast()
                    val a = stack.removeLast()
                    stack.addLast(
                        when (token) {
                            "+" -> a + b
                            "-" -> a - b
                            "×" -> a * b
                            else -> a / b
                        }
                    )
                }
                else -> stack.addLast(token.toDouble())
            }
        }
        if (stack.size != 1) throw IllegalArgumentException("Malformed expression $postfix")
        return stack.last()
    }

    /**
     * Storage access was granted on a contact screen: the screen, with its QR code, is saved to
     * the gallery.
     */
    @JvmStatic
    fun onStoragePermissionGranted(activity: FragmentActivity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "contact_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = activity.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ToastUtils.show(activity, "已保存到手机相册")
    }

    private fun precedence(operator: String): Int = if (operator == "+" || operator == "-") 1 else 2

    /**
     * A name without a dot is relative to the app's package, as in the manifest.
     */
    private fun componentOf(context: Context, name: String): ComponentName =
        ComponentName(context, if (name.contains('.')) name else context.packageName + "." + name)

    private fun applicationContext(): Context =
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Context

    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(
            context: Context,
            imageView: ImageView,
            url: String,
            maxWidth: Int,
            maxHeight: Int
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).resumeRequests()
        }
    }
}
