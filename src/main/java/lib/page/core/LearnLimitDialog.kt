package lib.page.core

import android.os.Bundle
import android.widget.Button
import lib.wordbit.R

/**
 * Shown once more items were marked than the free version keeps; OK closes it.
 */
class LearnLimitDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_learn_limit)
        // button_ok must exist in dialog_learn_limit; otherwise findViewById returns null and this
        // line throws.
        findViewById<Button>(R.id.button_ok).setOnClickListener { dismiss() }
    }
}
