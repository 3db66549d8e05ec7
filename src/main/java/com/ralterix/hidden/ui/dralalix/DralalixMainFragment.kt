package com.ralterix.hidden.ui.dralalix

import androidx.fragment.app.Fragment
import app.preferences.BillingConnection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Home of the calculator-disguise skin; its menu entries are MainMenuClickHandler kinds 0–4. */
class DralalixMainFragment : Fragment(), KoinComponent {

    val viewModel: BillingConnection by inject()
}
