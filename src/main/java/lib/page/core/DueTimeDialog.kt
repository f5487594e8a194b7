package lib.page.core

/** The pause-lock-screen choice: a due time (0 for none) and its title. */
object DueTimeDialog {
    interface OnConfirmListener {
        /**
         * dueTime 0 means none; either argument may also be null.
         */
        fun onConfirm(dueTime: Long?, title: String?)
    }
}
