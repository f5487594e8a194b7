package lib.page.core

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import lib.wordbit.databinding.DialogErrorReportBinding
import lib.wordbit.report.ErrorReportAdapter

/**
 * "Report a content error" for one item: the learner ticks what is wrong (the reasons depend on
 * the item type) and may add a note; the report is sent as an analytics event.
 */
class DetailDialog : BaseDialog() {

    var item: Item3? = null

    private lateinit var binding: DialogErrorReportBinding
    private lateinit var adapter: ErrorReportAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogErrorReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without an item there is nothing to report, so set item before the dialog is created.
        val item = item ?: run { dismiss(); return }

        adapter = ErrorReportAdapter(context, item)
        // Rows are loaded before the adapter is attached to the list.
        adapter.refreshData()
        binding.listContent.layoutManager = LinearLayoutManager(context)
        binding.listContent.adapter = adapter

        // The note area starts hidden and shows only while its box is ticked.
        binding.layoutUserTextInputArea.visibility = View.GONE
        binding.checktextUserInputReport.setOnClickListener {
            // The tick is flipped here by hand, and the note area follows it.
            val checked = !binding.checktextUserInputReport.isChecked
            binding.checktextUserInputReport.isChecked = checked
            binding.layoutUserTextInputArea.visibility = if (checked) View.VISIBLE else View.GONE
        }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonOk.setOnClickListener {
            sendReport(item)
            // The dialog closes even when sendReport sends nothing.
            dismiss()
        }
    }

    /** The ticked reasons and the note, with the item's id. Nothing is sent if nothing is given. */
    private fun sendReport(item: Item3) {
        // Rows that are not string maps, or are unticked, are skipped; a ticked row gives its
        // title.
        val reasons = adapter.data.mapNotNull { row ->
            @Suppress("UNCHECKED_CAST")
            (row as? Map<String, String>)?.takeIf { it["checked"] == "1" }?.get("title")
        }
        // With the note box unticked, typed text is not sent.
        val note = if (binding.checktextUserInputReport.isChecked)
            binding.inputtextUserText.text.toString().trim() else ""
        // No reason and no note: no event is logged.
        if (reasons.isEmpty() && note.isEmpty()) return
        val params = Bundle().apply {
            putInt("item_id", item.itemId)
            // Two ticked titles "A" and "B" are sent as "A, B".
            putString("reasons", reasons.joinToString(", "))
            putString("note", note)
        }
        EventLogger.sendEventLog("report_content_error", params)
    }
}
