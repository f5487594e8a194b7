/*
 * Shows a dialog that lists themes through ThemeItemAdapter and passes the chosen key to a
 * ThemeListener when Done is pressed. Callers may use the public setListener before the view
 * exists, because it only stores the listener and the message flag. onViewCreated then builds the
 * adapter, wires the buttons, applies theme colors and loads data, in that order. When the message
 * flag is set, a lifecycle-bound coroutine waits until the fragment is started, shows a
 * congratulation view, waits two seconds off the main thread, and hides the view again.
 */
package lib.wordbit.setting.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.CoroutineDispatchers
import lib.page.core.DelayUtils
import lib.page.core.ExampleFormatter
import lib.page.core.ThemeListener
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogSettingThemeBinding

class DialogTheme : BaseCoreDialogFragment() {

    private var _binding: DialogSettingThemeBinding ? = null
    /**
     * Throws if used before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!

    private var mAdapter: ThemeItemAdapter ? = null
    private var mListener: ThemeListener ? = null
    private var isShowMessage = false

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        ThemeUtil.applyPlainButtonStyle(binding.buttonCancel)
        ThemeUtil.applyPlainButtonStyle(binding.buttonDone)
    }

    private fun initRecyclerView() {
        mAdapter = ThemeItemAdapter(requireContext())

        binding.listTheme.adapter = mAdapter
    }

    private fun initValue() {
        initRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogSettingThemeBinding.inflate(inflater, container, false)
        // A fresh LayoutParams replaces the window attributes so the screen behind the dialog is
        // dimmed at 0.8. The transparent background leaves only the inflated layout drawn.
        val lpWindow: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lpWindow.dimAmount = 0.8f
        dialog?.window?.attributes = lpWindow
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 창 크기 조절
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // initValue must run before refreshData, because refreshData dereferences mAdapter with
        // !!.
        initValue()
        setListener()
        applyTheme()
        refreshData()
    }

    fun refreshData() {
        // The list scrolls to whatever position the adapter returns from its refresh.
        val scrollTo = mAdapter!!.refreshData()
        binding.listTheme.scrollToPosition(scrollTo)
    }

    fun setListener(listener: ThemeListener?, isShowMessage: Boolean = false) {
        this.isShowMessage = isShowMessage
        mListener = listener
        // whenStarted suspends the block until the fragment reaches STARTED, so binding is touched
        // only after the view exists, even if this was called earlier.
        if (isShowMessage) {
            // 축하 메시지를 2초 동안 보여준 뒤 숨긴다
            lifecycleScope.launch(CoroutineDispatchers.main()) { whenStarted {
                EventLogger.sendEventLog("show_theme_dialog_message")
                binding.fieldCongratulation.visibility = View.VISIBLE
                ExampleFormatter.onViewShown(binding.fieldCongratulation)
                // The two-second wait runs on the background dispatcher, then execution resumes on
                // main to hide the view.
                withContext(CoroutineDispatchers.background()) {
                    DelayUtils.delay(2000)
                }
                binding.fieldCongratulation.visibility = View.GONE
                ExampleFormatter.onViewHidden(binding.fieldCongratulation)
            } }
        }
    }

    private fun setListener() {
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonDone.setOnClickListener {
            // Without a listener, Done behaves like Cancel. The theme key is logged only in
            // message mode, and it is passed to the listener even if it is null.
            if (mListener != null) {
                val theme = mAdapter?.getSelectedKey()
                if (isShowMessage) {
                    EventLogger.sendEventLog("change_congrats_$theme")
                }
                mListener?.action(theme)
            }
            dismiss()
        }
    }

    companion object Factory {
        fun create(): DialogTheme {
            return DialogTheme()
        }
    }

}
