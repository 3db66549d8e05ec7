package com.ralterix.hidden.ui.dralalix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dralalix.handlers.MainMenuClickHandler
import app.preferences.BillingConnection
import app.view.setOnClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.FragmentMainDralalixBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Home of the calculator-disguise skin; its menu entries are MainMenuClickHandler kinds 0–4. */
class DralalixMainFragment : Fragment(), KoinComponent {

    val viewModel: BillingConnection by inject()
    private lateinit var mDataBinding: FragmentMainDralalixBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentMainDralalixBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu entries in MainMenuClickHandler's kind order: help, VIP, icon tab, diary tab, password.
        with(mDataBinding) { listOf(mustHelpAny, mustVipAny, mustChangeIconAny, mustNoteAny, mustPasswordSetAny) }
            .forEachIndexed { kind, entry -> entry.setOnClick(MainMenuClickHandler(this, kind)) }
        // The tabs (password box, backup space, apps, privacy) live in TabViewPagerFragment.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.must_container_fl, TabViewPagerFragment()).commit()
        }
    }
}
