package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.actions.FeedbackClickHandler
import app.ui.actions.FeedbackTextWatcher
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityFeedbackBinding

/**
 * Feedback form: a type (0 function, 1 problem, 2 other) and up to 100 characters of text.
 */
class FeedbackActivity : BaseActivity() {

    lateinit var binding: ActivityFeedbackBinding

    var feedbackType = 0
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backAny.onClick(FeedbackClickHandler(this, 0))
        binding.btnSubmit.onClick(FeedbackClickHandler(this, 1))
        binding.typeFunctionText.onClick(FeedbackClickHandler(this, 2))
        binding.typeProblemText.onClick(FeedbackClickHandler(this, 3))
        binding.typeOtherText.onClick(FeedbackClickHandler(this, 4))
        binding.etContent.addTextChangedListener(FeedbackTextWatcher(this))
        setFeedbackType(0)
    }

    fun setFeedbackType(type: Int) {
        feedbackType = type
        binding.typeFunctionText.isSelected = type == 0
        binding.typeProblemText.isSelected = type == 1
        binding.typeOtherText.isSelected = type == 2
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
