/*
 * Inflates the profile screen and routes the back, cancel-account and logout taps to
 * PersonalInfoClickListener with selectors 0, 1 and 2. It starts PersonalInfoRepeatCollector on
 * the lifecycle scope to fill the views. viewModel and userViewModel hand out the same Lazy, so
 * both names give one UserViewModel instance.
 */
package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.actions.PersonalInfoClickListener
import app.ui.actions.PersonalInfoRepeatCollector
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPersonalInformationBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's head image and name, with log-out and account cancellation.
 */
class PersonalInformationActivity : BaseActivity() {

    lateinit var binding: ActivityPersonalInformationBinding

    val viewModel: Lazy<UserViewModel> = viewModel<UserViewModel>()

    val userViewModel: Lazy<UserViewModel>
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backAny.onClick(PersonalInfoClickListener(this, 0))
        binding.cancelAccountText.onClick(PersonalInfoClickListener(this, 1))
        binding.logoutButton.onClick(PersonalInfoClickListener(this, 2))
        // Shows the stored user while the screen is started.
        lifecycleScope.launch(block = PersonalInfoRepeatCollector(this))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are added, and onCreate reads nothing from the intent.
            context.startActivity(Intent(context, PersonalInformationActivity::class.java))
        }
    }
}
