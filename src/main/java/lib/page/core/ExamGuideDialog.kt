package lib.page.core

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogExamGuideBinding

/**
 * Shown once when an exam category switches the main card to quiz mode; "done" closes it.
 */
class ExamGuideDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogExamGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogExamGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ThemeUtil.applyPlainButtonStyle(binding.buttonDone)
        binding.buttonDone.setOnClickListener { dismiss() }
    }
}
