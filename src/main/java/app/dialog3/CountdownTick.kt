/*
 * Runs on the UI thread once per timer tick. It lowers the shared counter and shows the seconds
 * left on the logout button. At zero it enables the button and cancels both the task and its
 * timer.
 */
package app.dialog3

import com.ralterix.hidden.databinding.DialogLogoutBinding
import kotlin.jvm.internal.Ref
import java.util.Timer

class CountdownTick(
    private val counter: Ref.IntRef,
    private val binding: DialogLogoutBinding,
    private val task: CountdownTask,
    private val dialogTimer: Timer,
    private val colorHex: String
) : Runnable {

    override fun run() {
        counter.element--
        val str = "注销（${counter.element}s）"
        binding.agreeButton.let {
            it.text = str
            if (counter.element == 0) {
                it.isEnabled = true
                it.text = "注销"
                task.cancel()
                dialogTimer.cancel()
            }
        }
    }

}
