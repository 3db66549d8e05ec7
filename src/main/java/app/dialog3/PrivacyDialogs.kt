/*
 * Builds and shows a full-screen privacy dialog in either a strict or a normal layout. Each layout
 * has a welcome title, a long notice with tappable policy and agreement links, a short link row,
 * and agree and disagree actions. The object resolves AppConfig from Koin once. It builds its
 * document URLs from Koin properties plus the config's URL suffix when the object is first
 * initialized. showPrivacyDialog inflates a binding, then calls setWelcomeText and setLinkedText
 * to fill it before wiring the buttons. Both actions dismiss the dialog before running their
 * callback, and agree proceeds only after the consent control is set.
 */
package app.dialog3

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import com.cskskj.khide.R
import com.pelsavel.android.me.repository.localcache.AdConfigCache
import com.ralterix.hidden.databinding.DialogPrivacyBinding
import com.ralterix.hidden.databinding.DialogPrivacyStrictBinding
import app.ui.actions.PermissionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import spans.linkColored
import ui.widget.FullScreenDialog
import app.view.setOnSingleClick

object PrivacyDialogs : KoinComponent {

    /**
     * Resolved from Koin on first access, and SYNCHRONIZED makes concurrent first readers share
     * one instance.
     */
    private val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppConfig>() }
    val config: AppConfig get() = configLazy.value

    /**
     * Computed during object initialization, which also forces config. If the Koin property is
     * missing, the cast of null to String throws, and the first use of PrivacyDialogs fails.
     */
    @JvmField
    val serviceUrl = (getKoin().getProperty<String>("serviceUrl") as String) + config.urlSuffix()

    @JvmField
    val policyUrl = (getKoin().getProperty<String>("policyUrl") as String) + config.urlSuffix()

    /**
     * Built the same way as the two URLs above, each with its own property key.
     */
    val collectInfoUrl = (getKoin().getProperty<String>("collectUserInfoUrl") as String) + config.urlSuffix()

    val thirdPartyUrl = (getKoin().getProperty<String>("thirdPartyInfoUrl") as String) + config.urlSuffix()

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * 设置标题(欢迎语)
     */
    fun setWelcomeText(activity: Activity, welcomeText: TextView) {
        // Two titles share the same prefix and app name. userCenterName adds a %s slot that
        // String.format fills with the business id.
        val noUserCenterName =
            "${"\u6B22\u8FCE\u60A8\u4F7F\u7528"}${activity.getString(R.string.app_name)}!"

        val userCenterName =
            "${"\u6B22\u8FCE\u60A8\u4F7F\u7528"}${activity.getString(R.string.app_name)}!${"\uFF08%s\uFF09\uFF1A"}"

        // The plain title is set first so the view has text while no id is known.
        welcomeText.text = noUserCenterName

        var businessId = AdConfigCache.businessId
        // A cached id lets the formatted title be set synchronously on the caller's thread.
        if (businessId.isNotEmpty()) {
            welcomeText.text = String.format(userCenterName, businessId)
        } else {
            // 业务 ID 尚未缓存时在后台获取后再更新标题
            GlobalScope.launch {
                // Re-reads the cache off the main thread. Whatever it now returns, even if still
                // empty, replaces the plain title.
                businessId = AdConfigCache.businessId
                // The view is touched only on Main. GlobalScope is not tied to the activity, so
                // this update can land after the dialog is gone.
                withContext(Dispatchers.Main) {
                    welcomeText.text = String.format(userCenterName, businessId)
                }
            }
        }
    }

    /**
     * 设置标题文本效果 该方法只支持带特定样式的字符串, 即类似《隐私政策》这样的字符串
     */
    fun setLinkedText(
        textView: TextView, color: Int, fullText: String
    ) {
        // indexOf gives -1 when a marker is absent, which would hand setSpan a negative start.
        // fullText must therefore contain both six-character markers. For example, a marker found
        // at 4 spans [4, 10).
        val userPrivacyAgreeStart = fullText.indexOf("\u300A\u7528\u6237\u534F\u8BAE\u300B") // "《用户协议》"
        val userPrivacyAgreeEnd = userPrivacyAgreeStart + "\u300A\u7528\u6237\u534F\u8BAE\u300B".length // "《用户协议》"

        val privacyPolicyStart = fullText.indexOf("\u300A\u9690\u79C1\u653F\u7B56\u300B") // "《隐私政策》"
        val privacyPolicyEnd = privacyPolicyStart + "\u300A\u9690\u79C1\u653F\u7B56\u300B".length // "《隐私政策》"

        val spannableString = SpannableStringBuilder(fullText)

        // Each marker gets its own LinkSpan built from the TextView, the marker text, the color
        // and an index: 0 for the agreement, 1 for the policy.
        spannableString.setSpan(
            LinkSpan(
                textView, "\u300A\u7528\u6237\u534F\u8BAE\u300B", color, 0
            ), userPrivacyAgreeStart, userPrivacyAgreeEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        spannableString.setSpan(
            LinkSpan(
                textView, "\u300A\u9690\u79C1\u653F\u7B56\u300B", color, 1
            ), privacyPolicyStart, privacyPolicyEnd,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )

        // Without LinkMovementMethod, the clickable spans would receive no taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
        // A transparent highlight hides the background that LinkMovementMethod paints behind a
        // pressed span.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * isStrict selects the layout. agreeChange runs only once consent is set, and disagreeCallback
     * runs on any disagree tap.
     */
    fun showPrivacyDialog(
        activity: FragmentActivity, isStrict: Boolean,
        agreeChange: () -> Unit, disagreeCallback: PermissionCallback
    ) {
        val privacyBuilder = FullScreenDialog(activity)

        // Black stays as the fallback if parseColor throws on the string below.
        var color = Color.BLACK

        try {
            color = Color.parseColor("#336EF5")
        } catch (e: Exception) {
        }

        // Local copies are read once and used by both branches' link spans.
        val serviceUrl = PrivacyDialogs.serviceUrl
        val policyUrl = PrivacyDialogs.policyUrl

        // 设置内容
        if (isStrict) {
            // In the strict layout, consent is mustCheckBox, whose checked state the widget
            // toggles itself.
            DialogPrivacyStrictBinding.inflate(LayoutInflater.from(activity)).run {
                privacyBuilder.setContentView(root)
                setWelcomeText(activity, mustBusinessTv)

                // 设置点击事件：文本点击事件
                mustContentTv.movementMethod = LinkMovementMethod.getInstance()
                mustContentTv.text =
                    buildSpannedString {
                        // The notice is assembled in order: a prefix with the app name, the policy
                        // link, a joiner, the agreement link, then numbered points that repeat the
                        // app name.
                        append("\u8BF7\u5145\u5206\u9605\u8BFB\u5E76\u540C\u610F \u4EE5\u4E0B\u7684\u5168\u90E8\u5185\u5BB9\uFF0C\u5E76\u5C06\u57FA\u4E8E\u60A8\u7684\u771F\u5B9E\u9700\u6C42\u800C\u4F7F\u7528${                            activity.getString(                                R.string.app_name                            )                        }\u5E94\u7528\u670D\u52A1\u3002\u9605\u8BFB\u534F\u8BAE\u7684\u8FC7\u7A0B\u4E2D\uFF0C\u5982\u679C\u60A8\u4E0D\u540C\u610F\u76F8\u5173\u534F\u8BAE\u6216\u5176\u4E2D\u4EFB\u4F55\u6761\u6B3E\u7EA6\u5B9A\uFF0C\u8BF7\u60A8\u7ACB\u5373\u505C\u6B62\u767B\u5F55\u7A0B\u5E8F\u3002\n\u6211\u4EEC\u4F9D\u636E\u6700\u65B0\u7684\u76D1\u7BA1\u8981\u6C42\u66F4\u65B0\u4E86")
                        // The policy marker gets a LinkSpan holding policyUrl, a separate blue,
                        // and a short title. Unlike color above, this parse has no fallback.
                        append(
                            "\u300A\u9690\u79C1\u653F\u7B56\u300B".linkColored(
                                LinkSpan(policyUrl, Color.parseColor("#0256FF"), "\u9690\u79C1\u653F\u7B56")
                            )
                        )
                        append("\u548C")
                        // The agreement marker is paired with serviceUrl in the same way.
                        append(
                            "\u300A\u7528\u6237\u534F\u8BAE\u300B".linkColored(
                                LinkSpan(serviceUrl, Color.parseColor("#0256FF"), "\u7528\u6237\u534F\u8BAE")
                            )
                        )
                        append(
                            "\uFF0C\u7279\u5411\u60A8\u8BF4\u660E\u5982\u4E0B:\n" +
                                    "1.\u4E3A\u5411\u60A8\u63D0\u4F9B${activity.getString(R.string.app_name)}\u7684\u57FA\u672C\u529F\u80FD\uFF0C\u6211\u4EEC\u4F1A\u6536\u96C6\u3001\u4F7F\u7528\u60A8\u7684\u4E2A\u4EBA\u4FE1\u606F:\n" +
                                    "2.\u57FA\u4E8E\u60A8\u7684\u660E\u793A\u6388\u6743\uFF0C\u6211\u4EEC\u53EF\u80FD\u4F1A\u83B7\u53D6\u60A8\u7684\u8BBE\u5907\u53F7\u4FE1\u606F(\u4EE5\u4FDD\u969C\u60A8\u8D26\u53F7\u4E0E\u4EA4\u6613\u5B89\u5168) \u7B49\u4FE1\u606F\uFF0C" + "您有权选择拒绝或取" +
                                    "消授权:\n" + "3.未经您同意，我们不会从第三方处获取共享或向其提供您的信息，\n" +
                                    "4，您可以查询、更正、删除您的个人信息\n"
                        )
                    }

                // This string holds both markers, so setLinkedText's precondition holds.
                setLinkedText(
                    mustPrivacyTv,
                    color,
                    "\u300A\u7528\u6237\u534F\u8BAE\u300B\u53CA\u300A\u9690\u79C1\u653F\u7B56\u300B"
                )
                // A tap while unchecked does nothing, and the dialog stays open.
                mustAgreeAny.setOnSingleClick {
                    if (mustCheckBox.isChecked) {
                        privacyBuilder.dismiss()
                        agreeChange()
                    }
                }
                // Disagree needs no consent state and always closes the dialog first.
                mustDisagreeAny.setOnSingleClick {
                    privacyBuilder.dismiss()
                    disagreeCallback.invoke()
                }
            }

        } else {
            // The normal layout gates on mustCheckIv's selected flag, and this code flips that
            // flag itself.
            DialogPrivacyBinding.inflate(LayoutInflater.from(activity)).run {
                privacyBuilder.setContentView(root)
                setWelcomeText(activity, mustBusinessTv)

                // 设置点击事件：文本点击事件
                mustContentTv.movementMethod = LinkMovementMethod.getInstance()
                mustContentTv.text =
                    buildSpannedString {
                        append("\u8BF7\u5145\u5206\u9605\u8BFB\u5E76\u540C\u610F \u4EE5\u4E0B\u7684\u5168\u90E8\u5185\u5BB9\uFF0C\u5E76\u5C06\u57FA\u4E8E\u60A8\u7684\u771F\u5B9E\u9700\u6C42\u800C\u4F7F\u7528${                            activity.getString(                                R.string.app_name                            )                        }\u5E94\u7528\u670D\u52A1\u3002\u9605\u8BFB\u534F\u8BAE\u7684\u8FC7\u7A0B\u4E2D\uFF0C\u5982\u679C\u60A8\u4E0D\u540C\u610F\u76F8\u5173\u534F\u8BAE\u6216\u5176\u4E2D\u4EFB\u4F55\u6761\u6B3E\u7EA6\u5B9A\uFF0C\u8BF7\u60A8\u7ACB\u5373\u505C\u6B62\u767B\u5F55\u7A0B\u5E8F\u3002\n\u6211\u4EEC\u4F9D\u636E\u6700\u65B0\u7684\u76D1\u7BA1\u8981\u6C42\u66F4\u65B0\u4E86")
                        append(
                            "\u300A\u9690\u79C1\u653F\u7B56\u300B".linkColored(
                                LinkSpan(policyUrl, Color.parseColor("#0256FF"), "\u9690\u79C1\u653F\u7B56")
                            )
                        )
                        append("\u548C")
                        append(
                            "\u300A\u7528\u6237\u534F\u8BAE\u300B".linkColored(
                                LinkSpan(serviceUrl, Color.parseColor("#0256FF"), "\u7528\u6237\u534F\u8BAE")
                            )
                        )
                        append(
                            "\uFF0C\u7279\u5411\u60A8\u8BF4\u660E\u5982\u4E0B:\n" +
                                    "1.\u4E3A\u5411\u60A8\u63D0\u4F9B${activity.getString(R.string.app_name)}\u7684\u57FA\u672C\u529F\u80FD\uFF0C\u6211\u4EEC\u4F1A\u6536\u96C6\u3001\u4F7F\u7528\u60A8\u7684\u4E2A\u4EBA\u4FE1\u606F:\n" +
                                    "2.\u57FA\u4E8E\u60A8\u7684\u660E\u793A\u6388\u6743\uFF0C\u6211\u4EEC\u53EF\u80FD\u4F1A\u83B7\u53D6\u60A8\u7684\u8BBE\u5907\u53F7\u4FE1\u606F(\u4EE5\u4FDD\u969C\u60A8\u8D26\u53F7\u4E0E\u4EA4\u6613\u5B89\u5168) \u7B49\u4FE1\u606F\uFF0C" + "您有权选择拒绝或取" +
                                    "消授权:\n" + "3.未经您同意，我们不会从第三方处获取共享或向其提供您的信息，\n" +
                                    "4，您可以查询、更正、删除您的个人信息\n"
                        )
                    }

                setLinkedText(
                    mustPrivacyTv,
                    color,
                    "\u67E5\u770B\u5B8C\u6574\u7248\u300A\u7528\u6237\u534F\u8BAE\u300B\u53CA\u300A\u9690\u79C1\u653F\u7B56\u300B"
                )

                mustAgreeAny.setOnSingleClick {
                    // Reads the same flag that the mustCheckIv handler toggles. If it is
                    // unselected, the tap is ignored.
                    if (mustCheckIv.isSelected) {
                        privacyBuilder.dismiss()
                        agreeChange()
                    }
                }
                mustCheckIv.setOnSingleClick {
                    // The view does not change its own selected state, so every tap inverts it
                    // here.
                    mustCheckIv.isSelected = !mustCheckIv.isSelected
                }
                mustDisagreeTv.setOnSingleClick {
                    privacyBuilder.dismiss()
                    disagreeCallback.invoke()
                }
            }

        }

        // With both set to false, neither outside taps nor back press close the dialog, so only
        // agree or disagree dismisses it.
        privacyBuilder.setCanceledOnTouchOutside(false)
        privacyBuilder.setCancelable(false)

        // A finishing activity gets no dialog, and in that case neither callback ever runs.
        if (!activity.isFinishing) {
            privacyBuilder.show()
        }
    }

}
