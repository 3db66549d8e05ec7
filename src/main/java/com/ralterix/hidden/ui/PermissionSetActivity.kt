/*
 * Binds the rows of the permission screen to PermissionSettingsClickListener, built with this
 * activity and one selector per row: 0 for back, 1 for the app permission row and 2 for the
 * storage permission row.
 */
package com.ralterix.hidden.ui

import android.os.Bundle
import app.ui.actions.PermissionSettingsClickListener
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPermissionSetBinding

/**
 * Permission management: each row opens the system page where the permission is granted.
 */
class PermissionSetActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityPermissionSetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPermissionSetBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(PermissionSettingsClickListener(this, 0))
        mDataBinding.appPermissionText.onClick(PermissionSettingsClickListener(this, 1))
        mDataBinding.storagePermissionText.onClick(PermissionSettingsClickListener(this, 2))
    }
}
