package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.dialog3.AppUtils
import app.ui.actions.ContactClickListener
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityContactBinding

/**
 * Customer-service contact page; "save" stores a picture of the page in the gallery.
 */
class ContactActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(ContactClickListener(this, 0))
        mDataBinding.saveButton.onClick(ContactClickListener(this, 1))
    }

    /** Saves the page (with its QR code) to the gallery once storage access is granted. */
    fun compress() {
        AppUtils.onStoragePermissionGranted(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }
}
