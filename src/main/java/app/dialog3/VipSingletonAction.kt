package app.dialog3

import android.util.Log
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared single-instance actions where type picks the behaviour. Types with no branch (1, 4, 9) do
 * nothing when run and return Unit.
 */
class VipSingletonAction(val type: Int) : Function0<Any> {

    override fun invoke(): Any {
        // Type 2 serves as the MMKV instance provider; every other type runs its action.
        if (type == 2) {
            return MMKV.defaultMMKV()
        }
        action()
        return Unit
    }

    fun action() {
        when (type) {
            5 -> {
                // The server clock ticks on the IO dispatcher, off the main thread.
                ServerTimeHolder.scope.launch(Dispatchers.IO, block = TimerCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
            }
            6 -> {
                Log.e("xgx-vip-need", " -> onAdShow")
            }
            // Types 7 and 8 both dismiss the tracked VIP dialog and clear it, as dismissDialog
            // does, but only when it is showing.
            7 -> {
                try {
                    if (VipDialogManager.currentDialog != null && VipDialogManager.currentDialog?.isShowing == true) {
                        VipDialogManager.currentDialog?.dismiss()
                        VipDialogManager.currentDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                try {
                    if (VipDialogManager.currentDialog != null && VipDialogManager.currentDialog?.isShowing == true) {
                        VipDialogManager.currentDialog?.dismiss()
                        VipDialogManager.currentDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {

        val ACTION_1 = VipSingletonAction(1)

        val ACTION_2 = VipSingletonAction(2)

        val ACTION_4 = VipSingletonAction(4)

        val ACTION_5 = VipSingletonAction(5)

        val ACTION_6 = VipSingletonAction(6)

        val ACTION_7 = VipSingletonAction(7)

        val ACTION_8 = VipSingletonAction(8)


        val ACTION_9 = VipSingletonAction(9)

        /** Starts the server clock (type 5); MainActivity runs it once the server time is loaded. */
        @JvmField
        val INSTANCE = ACTION_5

        @JvmField
        val MMKV_PROVIDER = ACTION_2

        /** Closing the VIP dialog dismisses the tracked one (type 7). */
        @JvmField
        val VIP_DIALOG_CLOSE = ACTION_7

        /** The value a splash reward hands on; it does nothing when run (type 9). */
        @JvmField
        val REWARD = ACTION_9
    }
}
