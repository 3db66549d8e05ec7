package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.ui.actions.LoginClickListener
import app.ui.actions.LoginLifecycleCollector
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityLoginBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in by WeChat or by phone number and SMS code. Extras: "isOpenVip" (offer VIP after a
 * login without VIP) and "from" ("main" when opened from the home screen).
 */
class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding

    val mDataBinding: ActivityLoginBinding
        get() = binding

    val userViewModel: Lazy<UserViewModel> = viewModel<UserViewModel>()

    /** False while a sent code's countdown runs. */
    var codeSendEnabled = true

    var vipCheckEnabled = false

    val showVipAfterLogin: Boolean
        get() = vipCheckEnabled

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vipCheckEnabled = intent.getBooleanExtra("isOpenVip", false)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backAny.onClick(LoginClickListener(this, 0))
        binding.phoneEntryLayout.onClick(LoginClickListener(this, 1))
        binding.sendCodeText.onClick(LoginClickListener(this, 2))
        binding.loginButton.onClick(LoginClickListener(this, 3))
        binding.wxLoginButton.onClick(LoginClickListener(this, 4))
        lifecycleScope.launch { LoginLifecycleCollector(this@LoginActivity) }
    }

    /** Runs a login action once the user has ticked the agreement box. */
    fun dispatch(action: () -> Any?) {
        if (binding.checkBox.isChecked) {
            action()
        } else {
            ToastUtils.show(this, "请先阅读并同意用户协议和隐私政策")
        }
    }

    /** Counts 60 s on the send-code button, then allows another code. */
    fun startCountdown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.sendCodeText.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.sendCodeText.text = "获取验证码"
                codeSendEnabled = true
            }
        }.start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val MODE = 0

        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun open(context: Context, isOpenVip: Boolean = false, from: String = "") {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("isOpenVip", isOpenVip)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) = open(context)

        @JvmStatic
        fun login(context: Context) = open(context)

        @JvmStatic
        fun startActivity(context: Context) = open(context)

        @JvmStatic
        fun userViewModelOf(activity: LoginActivity): UserViewModel = activity.userViewModel.value

        @JvmStatic
        fun obtainViewModel(activity: LoginActivity): UserViewModel = activity.userViewModel.value

        @JvmStatic
        fun getViewModel(activity: LoginActivity): UserViewModel = activity.userViewModel.value

        @JvmStatic
        fun viewModelOf(activity: LoginActivity): UserViewModel = activity.userViewModel.value
    }
}
