/*
 * Runs the success block only when the result code is 200, then posts a MainActivityToastRunnable
 * to the UI thread. Types 0, 1 and 2 pass their own number as the toast kind, and any other type
 * passes 3. Any result code other than 200 does nothing.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MainActivity

class ResultCallback(private val onSuccess: () -> Unit, private val mainActivity: MainActivity, private val type: Int) :
    (Int) -> Unit {
    /**
     * 处理结果
     */
    private fun handleResult(resultCode: Int) {
        when (type) {
            0 -> if (resultCode == 200) {
                // The block runs on whatever thread delivers the result; only the toast is moved
                // to the UI thread.
                onSuccess.invoke()
                mainActivity.runOnUiThread(MainActivityToastRunnable(mainActivity, 0))
            }

            1 -> if (resultCode == 200) {
                onSuccess.invoke()
                mainActivity.runOnUiThread(MainActivityToastRunnable(mainActivity, 1))
            }

            2 -> if (resultCode == 200) {
                onSuccess.invoke()
                mainActivity.runOnUiThread(MainActivityToastRunnable(mainActivity, 2))
            }

            else -> if (resultCode == 200) {
                onSuccess.invoke()
                mainActivity.runOnUiThread(MainActivityToastRunnable(mainActivity, 3))
            }
        }
    }

    override fun invoke(resultCode: Int) = handleResult(resultCode)
}
