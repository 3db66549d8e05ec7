// certificateChainCleaner is internal to OkHttp
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads2

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cskskj.khide.R
import com.pelsavel.android.me.repository.localcache.AdConfigCache
import com.hjq.permissions.XXPermissions
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.CTMainFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.MainFragment
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import app.core.CoroutineUtils
import app.dialog.WindowUtils
import app.ad.feed.LocalFeedAd
import app.ad.feed.LocalFeedRenderer
import startup.StartupStep
import startup.PrivacyAgreementStep
import startup.StartupChain
import app.hidden.actions.LoadMainCoroutine
import app.hidden.actions.CTSpaceLoadCoroutine
import app.ui.actions.LoginResultHandler
import entity.AppEntity
import app.splash.UiActionHandler
import app.dialog3.PermissionCallback

/**
 * Lambda carrying up to three captured values; [kind] selects the action.
 * Kind 5 returns the cleaned certificate chain, all others return [Unit].
 */
class ActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : () -> Any {
    /**
     * Dispatches on kind and casts first, second and third to the types that branch expects; a
     * value of the wrong type throws ClassCastException, and null fails the non-null casts too.
     * Only the else branch returns a value of its own, and every other branch ends at the shared
     * return of Unit.
     */
    override operator fun invoke(): Any {
        when (kind) {
            0 -> { // show the bid float view
                val act = first as Activity
                // Inflating with a null root drops the root view's layout attributes, so gravity
                // and margins come from the explicit params built below.
                val floatingView = LayoutInflater.from(act).inflate(R.layout.layout_bid, null)
                val mBid = floatingView.findViewById<TextView>(R.id.id_bid_float_view)
                // The label is the passed string, a dash, then AdConfigCache.isBlack as text, so
                // for second = "A" it starts with "A-".
                mBid!!.text = second as String + "-" + AdConfigCache.isBlack
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END
                }
                val mStatusBar = WindowUtils.getStatusBarHeight(act)
                // The top margin falls back to 30 dp when the status bar height is zero or
                // negative; at density 3.0 that is (90 + 0.5).toInt() = 90 px.
                val mTop = if (mStatusBar <= 0) {
                    (30 * WindowUtils.density + 0.5f).toInt()
                } else {
                    mStatusBar
                }
                // 10 dp rounded to pixels, for example (30 + 0.5).toInt() = 30 px at density 3.0,
                // keeps the view off the right edge.
                val mRight = (10 * WindowUtils.density + 0.5f).toInt()
                params.setMargins(params.leftMargin, mTop, mRight, params.bottomMargin)
                (third as FrameLayout).addView(floatingView, params)
            }
            1 -> { // feed render complete
                val wrapper = first as LocalFeedRenderer
                // The callback is skipped only when the container's context is an Activity and
                // wrapper.activity is finishing; any other case clears the container and reports
                // the ad.
                if (wrapper.container.context !is Activity || !wrapper.activity.isFinishing) {
                    wrapper.container.removeAllViews()
                    val callback = second as AdCallback
                    callback.onAdLoaded(third as LocalFeedAd)
                }
            }
            2 -> {
                // The cast only checks that first is a StartupStep, and third is forwarded
                // unchanged to proceed.
                first as StartupStep
                (second as StartupChain).proceed(third)
            }
            3 -> {
                val agreeExec = first as (Int) -> Unit
                val policyExec = second as PrivacyAgreementStep
                val chain = third as StartupChain
                // The agree callback receives 200 before the chain moves on through
                // PrivacyAgreementStep.next.
                agreeExec(200)
                policyExec.next(chain, null)
            }
            4 -> {
                val activity = first as LoginActivity
                // The handler runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                CoroutineUtils.launch(
                    activity.lifecycleScope,
                    block = { LoginResultHandler.handle(activity, second as String, third as String) }
                )
            }
            6 -> {
                val cb = first as () -> Unit
                val fragment = second as CTMainFragment
                val item = third as AppEntity
                // cb runs synchronously before the load coroutine is launched in the fragment's
                // lifecycleScope.
                cb()
                CoroutineUtils.launch(fragment.lifecycleScope,
                    null, 0, LoadMainCoroutine(item, fragment, null), 3)
            }
            7 -> {
                val cb = first as () -> Unit
                val fragment = second as CTSpaceFragment
                val item = third as AppEntity
                // Same order as kind 6, but the coroutine is CTSpaceLoadCoroutine on a
                // CTSpaceFragment.
                cb()
                CoroutineUtils.launch(fragment.lifecycleScope,
                    null, 0, CTSpaceLoadCoroutine(item, fragment, null), 3)
            }
            8 -> {
                UiActionHandler.invokeThenCollect(
                    first as () -> Unit,
                    second as MainFragment,
                    third as AppEntity
                )
            }
            9 -> {
                val activity = first as FragmentActivity
                XXPermissions.with(activity).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(PermissionCallback(activity, second as () -> Unit, third as () -> Unit))
            }
            else -> {
                // Reached for kind 5 and for any other unmatched kind; the !! throws
                // NullPointerException if the pinner has no chain cleaner.
                val cleaner = (first as CertificatePinner).certificateChainCleaner!!
                // Cleans the handshake's peer certificates against the host of the address URL and
                // returns the result to the caller.
                return cleaner.clean((second as Handshake).peerCertificates, (third as Address).url.host)
            }
        }
        return Unit
    }
}
