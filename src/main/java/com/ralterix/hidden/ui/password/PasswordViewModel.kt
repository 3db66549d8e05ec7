package com.ralterix.hidden.ui.password

import androidx.lifecycle.ViewModel
import app.config.AppConfig
import app.dialog3.FeatureFlags

/**
 * What the password screens need to know about the build: the channel code ("003" has no
 * calculator disguise).
 */
class PasswordViewModel : ViewModel() {
    fun getMode(): String = (FeatureFlags.lazyInstance.value as AppConfig).getChannel()
}
