/*
 * Sends many unrelated splash and UI callbacks through one class: the constructor id picks the
 * behaviour, and the captured handler and dialog values are cast to whatever that id needs.
 * invoke(Any?) is the entry point. It handles some ids itself and casts its argument to forward
 * the rest to onSendResult, invoke(View) or invoke(Function0), each of which switches on id again.
 * An id must therefore match a case in both places, or it lands in that overload's else branch. A
 * wrong pairing of id and values fails with ClassCastException at the first cast.
 */
@file:Suppress("UNCHECKED_CAST")

package app.splash

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelsavel.android.me.core.splash.FakeSplashActivity
import com.pelsavel.android.me.core.splash.SplashAdLauncherActivity
import com.ralterix.android.tools.network.model.SwitchAfterHoliday
import com.ralterix.hidden.databinding.ActivityPrivateAlbumBinding
import com.ralterix.hidden.databinding.ActivityPrivateAudioBinding
import com.ralterix.hidden.databinding.ActivityPrivateDocumentBinding
import com.ralterix.hidden.databinding.ActivityPrivateVideoBinding
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.diary.SelectDateDialog
import com.ralterix.hidden.ui.main.CTMainFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.HhideMainFragment
import com.ralterix.hidden.ui.main.MainFragment
import com.ralterix.hidden.ui.main.PrivacyFragment
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import com.ralterix.hidden.ui.dralalix.MyAppFragment
import app.model.AppGroup
import app.model.AppInfo
import app.cache.CacheEditor
import app.cache.SyncLock
import app.calendar.ClickHandler
import app.calendar.RedSpanStyler
import app.callbacks.OnDeniedCallback
import app.core.ConfirmHandler
import app.core.CoroutineUtils
import app.core.PermissionRequester
import ui.widget.FullScreenDialog
import app.dialog3.VipDialogManager
import app.dialog3.AppUtils
import app.dialog3.PermissionSets
import app.handler.HandlerHolder
import app.hidden.actions.MainItemTask
import app.hidden.actions.PrivacyDialogAction
import app.model.AppItem
import entity.AppEntity
import app.span.PlainSpanStyler
import spans.SpanBuilder
import kotlinx.coroutines.sync.Mutex as OwnerLock
import app.ui.actions.DialogClickListener
import java.text.Format
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * handler and dialog have no fixed type: id 2 expects a SimpleDateFormat and a SwitchAfterHoliday,
 * id 20 a HandlerHolder and a Runnable, and id 21 a Mutex and its owner token.
 */
class UiActionHandler(
  private val id: Int,
  private val handler: Any?,
  private val dialog: Any?,
) : Function1<Any?, Unit> {

  // Result of a splash send: id 0 comes from the shortcut splash, any other id from the main launcher.
  fun onSendResult(result: Boolean) {
    // invoke(Any?) sends only ids 0 and 1 here, so id 1 takes the else branch.
    when (id) {
      0 -> {
        Log.i("CJAdSdk.AdLoad.Splash", "shortcut->>>> sendSafely isSuccess:$result")
        if (result) {
          val activity = handler as FakeSplashActivity
          activity.finish()
          // The transition is set right after finish(), because overridePendingTransition only
          // affects a finish or start that directly precedes it; API 34 and later use
          // CoroutineUtils.overrideCloseTransition instead.
          if (Build.VERSION.SDK_INT >= 34) {
            CoroutineUtils.overrideCloseTransition(activity)
          } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
          }
        } else {
          // The fallback Intent held in dialog gets extra flag bits and is started before the
          // splash finishes, so the next screen is already launching when this one closes.
          val intent = dialog as Intent
          intent.addFlags(131072)
          val activity = handler as FakeSplashActivity
          activity.startActivity(intent)
          activity.finish()
          if (Build.VERSION.SDK_INT >= 34) {
            CoroutineUtils.overrideCloseTransition(activity)
          } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
          }
        }
      }
      else -> {
        Log.i("CJAdSdk.AdLoad.Splash", "launchMain sendSafely isSuccess:$result")
        if (result) {
          val activity = handler as SplashAdLauncherActivity
          activity.finishWithAnimation()
        } else {
          val activity = handler as SplashAdLauncherActivity
          // On failure the main Intent held in dialog is started directly, then the splash closes.
          activity.startActivity(dialog as Intent)
          activity.finishWithAnimation()
        }
      }
    }
  }

  /**
   * Reached for ids 3, 6, 14 to 17 and 19. Id 19 has no case here, so it runs the permission
   * request in else.
   */
  fun invoke(view: View) {
    when (id) {
      // The action runs before the dismiss, so if it throws, the dialog stays open.
      3 -> {
        (handler as Function0<Unit>).invoke()
        (dialog as Dialog).dismiss()
      }
      6 -> {
        // dismissAllowingStateLoss does not throw after the host has saved its state. The LongRef
        // is read only at click time, so any value written into it before the click is what gets
        // delivered.
        val dateDialog = handler as SelectDateDialog
        dateDialog.dismissAllowingStateLoss()
        dateDialog.onDateSelected.invoke((dialog as Ref.LongRef).element)
      }
      14 -> {
        // Select-all toggle, repeated for ids 14 to 17 with only the activity and binding types
        // changing. The flag flips first, then the adapter, icon and label follow the new value.
        // Example: false becomes true, setSelectMode(true, true) runs, and both views are marked
        // selected with the first label text. If adapter is null, only the icon and label change.
        val activity = handler as PrivateAlbumActivity
        activity.selectAll = !activity.selectAll
        val selected = activity.selectAll
        activity.adapter?.setSelectMode(true, selected)
        val binding = dialog as ActivityPrivateAlbumBinding
        binding.ivSelectAll.isSelected = activity.selectAll
        val label = binding.tvSelectAll
        label.isSelected = activity.selectAll
        if (activity.selectAll) {
          label.text = "\u53d6\u6d88\u5168\u9009"
        } else {
          label.text = "\u5168\u9009"
        }
      }
      15 -> {
        // Same toggle as id 14, for the audio screen.
        val activity = handler as PrivateAudioActivity
        activity.selectAll = !activity.selectAll
        val selected = activity.selectAll
        activity.adapter?.setSelectMode(true, selected)
        val binding = dialog as ActivityPrivateAudioBinding
        binding.ivSelectAll.isSelected = activity.selectAll
        val label = binding.tvSelectAll
        label.isSelected = activity.selectAll
        if (activity.selectAll) {
          label.text = "\u53d6\u6d88\u5168\u9009"
        } else {
          label.text = "\u5168\u9009"
        }
      }
      16 -> {
        // Same toggle as id 14, for the document screen.
        val activity = handler as PrivateDocumentActivity
        activity.selectAll = !activity.selectAll
        val selected = activity.selectAll
        activity.adapter?.setSelectMode(true, selected)
        val binding = dialog as ActivityPrivateDocumentBinding
        binding.ivSelectAll.isSelected = activity.selectAll
        val label = binding.tvSelectAll
        label.isSelected = activity.selectAll
        if (activity.selectAll) {
          label.text = "\u53d6\u6d88\u5168\u9009"
        } else {
          label.text = "\u5168\u9009"
        }
      }
      17 -> {
        // Same toggle as id 14, for the video screen.
        val activity = handler as PrivateVideoActivity
        activity.selectAll = !activity.selectAll
        val selected = activity.selectAll
        activity.adapter?.setSelectMode(true, selected)
        val binding = dialog as ActivityPrivateVideoBinding
        binding.ivSelectAll.isSelected = activity.selectAll
        val label = binding.tvSelectAll
        label.isSelected = activity.selectAll
        if (activity.selectAll) {
          label.text = "\u53d6\u6d88\u5168\u9009"
        } else {
          label.text = "\u5168\u9009"
        }
      }
      else -> {
        // Request permissions and forward the outcome to the given callback.
        val callback = dialog as Function1<Any?, Unit>
        // Both outcome wrappers hold the same callback and differ only in the number passed to
        // them. handler must be the Activity that the request runs from.
        PermissionRequester.request(handler as Activity, PermissionSets.REQUIRED,
            OnGrantedCallback(callback, 3), OnDeniedCallback(callback, 1))
      }
    }
  }

  /**
   * Reached for ids 7 to 13 and 18. Id 18 has no case here and falls to else. Ids 7, 9 and 12 go
   * through the VIP dialog, and the rest invoke function first and then act.
   */
  fun invoke(function: Function0<Unit>) {
    when (id) {
      7 -> {
        val entity = handler as AppEntity
        // An entity with an empty label does nothing: no dialog is shown and function is never
        // invoked. Otherwise both dialog handlers are built from the same function, fragment and
        // entity, so either one can still reach function.
        if (entity.label.length > 0) {
          val fragment = dialog as CTMainFragment
          // requireActivity throws IllegalStateException if the fragment is not attached at click
          // time.
          val activity = fragment.requireActivity()
          val clickHandler = ClickHandler(3, function, fragment, entity)
          VipDialogManager.showNeedVipDialog(activity, ConfirmHandler(6, function, fragment, entity), clickHandler)
        }
      }
      8 -> {
        // function runs before the launch, so its effect is in place before launchApp is called.
        function.invoke()
        (handler as CTSpaceFragment).launchApp(dialog as AppItem)
      }
      9 -> {
        val entity = handler as AppEntity
        // Same gate as id 7 for CTSpaceFragment, with different codes passed to the two handlers.
        if (entity.label.length > 0) {
          val fragment = dialog as CTSpaceFragment
          val activity = fragment.requireActivity()
          val clickHandler = ClickHandler(4, function, fragment, entity)
          VipDialogManager.showNeedVipDialog(activity, ConfirmHandler(7, function, fragment, entity), clickHandler)
        }
      }
      10 -> {
        function.invoke()
        (handler as HhideMainFragment).launchApp(dialog as AppItem)
      }
      11 -> {
        function.invoke()
        MainFragment.launchApplication(handler as MainFragment, dialog as AppItem)
      }
      12 -> {
        val entity = handler as AppEntity
        // Same gate as id 7 for MainFragment.
        if (entity.label.length > 0) {
          val fragment = dialog as MainFragment
          val activity = fragment.requireActivity()
          val clickHandler = ClickHandler(5, function, fragment, entity)
          VipDialogManager.showNeedVipDialog(activity, ConfirmHandler(8, function, fragment, entity), clickHandler)
        }
      }
      13 -> {
        // function runs first. The privacy dialog then gets the separate action taken from dialog,
        // wrapped with the fragment.
        function.invoke()
        val fragment = handler as PrivacyFragment
        val action = dialog as Function0<Unit>
        val activity = fragment.requireActivity()
        VipDialogManager.showPrivacyPermissionDialog(activity, PrivacyDialogAction(action, fragment))
      }
      else -> {
        // Covers id 18 and any other id that reaches this overload.
        function.invoke()
        MyAppFragment.launchApp(handler as MyAppFragment, dialog as AppItem)
      }
    }
  }

  /**
   * The only override of Function1. Id 5 and any id above 21 fall to the SyncLock branch at the
   * end.
   */
  override fun invoke(p1: Any?) {
    when (id) {
      0 -> onSendResult(p1 as Boolean)
      1 -> onSendResult(p1 as Boolean)
      2 -> {
        val builder = p1 as SpanBuilder
        val format: Format = handler as SimpleDateFormat
        val holiday = dialog as SwitchAfterHoliday
        // Format.format(Object) is used, so startTime and endTime must be a Date or a Number of
        // epoch milliseconds, or SimpleDateFormat throws IllegalArgumentException.
        val text = "\u5047\u671f\uff1a" + format.format(holiday.startTime) + "-" +
            format.format(holiday.endTime)
        // Builds two lines. The first holds a label, the start-end range, a tab and the day count;
        // the count piece alone is styled red. The second line holds a label followed by tip.
        // Example: dayCount 3 puts "3" inside the red piece.
        builder.append(text, PlainSpanStyler)
        builder.append("\t", PlainSpanStyler)
        builder.append("\u5171" + holiday.dayCount + "\u5929", RedSpanStyler.RED)
        builder.append("\n", PlainSpanStyler)
        builder.append("\u8c03\u4f11\uff1a" + holiday.tip, PlainSpanStyler)
      }
      3 -> invoke(p1 as View)
      4 -> {
        // The element type is not checked by this cast, so a list of another type fails only when
        // the loop reads an element as AppGroup.
        val apps = p1 as ArrayList<AppGroup>
        val values = ArrayList<String>()
        for (app in apps) {
          // Each group's letter, for the side bar; a null letter becomes an empty string.
          values.add(app.letter ?: "")
        }
        val activity = handler as AddApplicationActivity
        // values matches apps index for index, one letter per group, and both go to the listener
        // with the FullScreenDialog.
        val listener = DialogClickListener.forAppList(activity, apps, dialog as FullScreenDialog, values)
        val packageManager = activity.packageManager
        val list = ArrayList<AppInfo>()
        val packageNamesToFind =
          arrayOf("com.tencent.mm", "com.tencent.mobileqq", "com.eg.android.AlipayGphone", "com.taobao.taobao")
        // 获取已安装的应用列表
        val installedApps = AppUtils.getInstalledApps(activity)
        // 遍历已安装的应用列表
        for (packageInfo in installedApps) {
          val packageName = packageInfo.packageName
          // 检查包名是否在要查找的列表中，最多取 3 个
          if (listOf(*packageNamesToFind).contains(packageName) && list.size < 3) {
            val appInfo = AppInfo()
            // Label and icon both come from the PackageManager for the same entry.
            appInfo.name = packageManager.getApplicationLabel(packageInfo).toString()
            appInfo.icon = packageManager.getApplicationIcon(packageInfo)
            appInfo.packageName = packageInfo.packageName
            // 将找到的应用添加到列表中
            list.add(appInfo)
          }
        }
        // The listener is called even when none of the names is installed, and then gets an empty
        // list.
        listener.invoke(list)
      }
      6 -> invoke(p1 as View)
      7 -> invoke(p1 as Function0<Unit>)
      8 -> invoke(p1 as Function0<Unit>)
      9 -> invoke(p1 as Function0<Unit>)
      10 -> invoke(p1 as Function0<Unit>)
      11 -> invoke(p1 as Function0<Unit>)
      12 -> invoke(p1 as Function0<Unit>)
      13 -> invoke(p1 as Function0<Unit>)
      14 -> invoke(p1 as View)
      15 -> invoke(p1 as View)
      16 -> invoke(p1 as View)
      17 -> invoke(p1 as View)
      18 -> invoke(p1 as Function0<Unit>)
      19 -> invoke(p1 as View)
      20 -> {
        val holder = handler as HandlerHolder
        // Removes pending posts of this Runnable from the holder's Handler; if none are queued,
        // nothing changes.
        holder.handler.removeCallbacks(dialog as Runnable)
      }
      21 -> {
        (handler as OwnerLock).unlock(dialog)
      }
      else -> {
        val lock = handler as SyncLock
        val editor = dialog as CacheEditor
        // The editor is released while holding the SyncLock's monitor, so the release cannot
        // overlap other code synchronized on the same lock object.
        synchronized(lock) {
          editor.release()
        }
      }
    }
  }

  companion object {
    /**
     * Runs function0 synchronously, then starts MainItemTask.run in the fragment's lifecycleScope.
     * The task never starts before function0 returns, and it is cancelled when the fragment's
     * lifecycle is destroyed.
     */
    @JvmStatic
    fun invokeThenCollect(
      function0: Function0<Unit>,
      mainFragment: MainFragment,
      appEntity: AppEntity,
    ) {
      function0.invoke()
      val lifecycleScope = mainFragment.lifecycleScope
      // launch returns at once; the task continues as a coroutine on the scope's main dispatcher.
      lifecycleScope.launch { MainItemTask.run(appEntity, mainFragment) }
    }
  }
}
