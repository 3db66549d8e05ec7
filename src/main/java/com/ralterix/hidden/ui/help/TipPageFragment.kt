/*
 * Shows one usage tip chosen by the "type" argument. A missing arguments bundle or a missing key
 * both fall to 0. The view binding is dropped in onDestroyView, so the fragment does not hold the
 * old view tree while it outlives its view. The close button dispatches through DispatchFunction
 * kind 28.
 */
package com.ralterix.hidden.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.registry.DispatchFunction
import app.view.onClick
import com.ralterix.hidden.databinding.FragmentTipPageBinding

/**
 * One usage tip, chosen by the "type" argument: 0 password setting, 1 icon change, 2 adding apps.
 * Its button closes the host screen.
 */
class TipPageFragment : Fragment() {

    private var binding: FragmentTipPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentTipPageBinding.inflate(inflater)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is null only between onDestroyView and the next onCreateView, so this return
        // covers a call that arrives after the view is gone.
        val b = binding ?: return
        // Any value other than 0 or 1 takes the else branch: type 5 shows the same tip as type 2.
        val (title, content) = when (arguments?.getInt("type", 0) ?: 0) {
            0 -> "密码设置" to "在“设置”中打开应用锁，设置数字密码。之后进入应用需要先输入密码。"
            1 -> "图标替换" to "在“主题”页选择一个图标并保存，桌面上的应用图标和名称会随之更换。"
            else -> "添加应用" to "点击首页的“+”，勾选要隐藏的应用并添加，它们会出现在隐私空间里。"
        }
        b.tipTitleText.text = title
        b.tipContentText.text = content
        b.closeButton.onClick { DispatchFunction(this, 28).invoke(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val flags = 0
    }
}
