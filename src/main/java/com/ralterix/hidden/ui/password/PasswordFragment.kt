package com.ralterix.hidden.ui.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.InputTextWatcher
import app.listeners.ClickListener
import com.ralterix.hidden.databinding.FragmentPasswordBinding

/**
 * The four-digit password pad. mode: 0 set (enter, then confirm), 1 verify, 2 change (verify the
 * old one, then enter the new), 3 verify before removal. The digit handling is in
 * InputTextWatcher; the host gets onStepChanged (second step reached or left) and onResult.
 */
class PasswordFragment : Fragment() {

    @JvmField
    var mDataBinding: FragmentPasswordBinding? = null

    @JvmField
    var mode = 0

    /** The first entry while setting, or the verified password. */
    @JvmField
    var password = ""

    @JvmField
    var onResult: ((String) -> Unit)? = null

    @JvmField
    var onStepChanged: ((Boolean) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPasswordBinding.inflate(inflater)
        mDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mDataBinding ?: return
        binding.tvHint.text = when (mode) {
            0 -> "请设置您的4位数字密码"
            2 -> "请输入原密码"
            else -> "请输入4位数字密码"
        }
        binding.etInput.addTextChangedListener(InputTextWatcher(this, 2))
        // A tap anywhere clicks the digit slots, which hand the focus to the hidden field.
        binding.root.setOnClickListener(ClickListener(this, 7))
        binding.passwordInput.setOnClickListener { binding.etInput.requestFocus() }
        binding.etInput.setText(null)
        binding.etInput.requestFocus()
    }

    override fun onDestroyView() {
        mDataBinding = null
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val initialCode = 0

        @JvmStatic
        fun newInstance(mode: Int, onStepChanged: ((Boolean) -> Unit)?, onResult: ((String) -> Unit)?) = PasswordFragment().also {
            it.mode = mode
            it.onStepChanged = onStepChanged
            it.onResult = onResult
        }
    }
}
