package lib.page.core

/** The quiet-hours dialog for alarms: shows TimeSettingDialog and reports its confirmation. */
class OffAlarmDialog {
    private var onSelect: (() -> Unit)? = null

    fun setOnSelectListener(listener: () -> Unit) {
        onSelect = listener
    }

    fun show() {
        TimeSettingDialog().apply {
            setOnConfirmListener(object : TimeSettingDialog.OnConfirmListener {
                override fun onConfirm() {
                    onSelect?.invoke()
                }
            })
        }.show()
    }
}
