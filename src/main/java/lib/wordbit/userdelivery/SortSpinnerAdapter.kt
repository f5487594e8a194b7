/*
 * Supplies spinner rows for a list of sort labels. The closed spinner shows only the label. In the
 * open drop-down, each label has a radio button, and the button is checked for the index saved
 * under SORT_DATA_KEY. Both views inflate a new binding on every call instead of reusing
 * convertView.
 */
package lib.wordbit.userdelivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import lib.page.core.ExampleFormatter
import lib.page.core.Prefs
import lib.wordbit.R
import lib.wordbit.databinding.ItemSpinnerBinding

open class SortSpinnerAdapter(
    val context: Context,
    val items: ArrayList<String>
) : BaseAdapter() {
    /**
     * Keeps every drop-down binding ever inflated. Nothing here removes them, so the list only
     * grows.
     */
    private val bindings = ArrayList<ItemSpinnerBinding>()

    override fun getCount(): Int = items.size
    override fun getItem(position: Int): Any = items[position]

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        bindings.add(binding)

        binding.fieldSpinner.setPadding(
            ExampleFormatter.dpToPx(10),
            ExampleFormatter.dpToPx(15),
            ExampleFormatter.dpToPx(10),
            ExampleFormatter.dpToPx(15))

            binding.fieldSpinner.setBackgroundResource(R.drawable.bg_list_item)

            // Reads the saved index again for each row. When nothing is saved it falls back to 0,
            // so the first label shows as checked.
            val spinnerIndex = Prefs.getInt(
                SORT_DATA_KEY, 0
            )
            if (spinnerIndex == position) {
                binding.radioSpinner.isChecked = true
                binding.radioSpinner.buttonTintList
            } else {
                binding.radioSpinner.isChecked = false
            }
            binding.textSpinner.text = items[position]

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

        binding.textSpinner.text = items[position]
        binding.textSpinner.textSize = 14f
        binding.textSpinner.setTextColor(context.getColor(R.color.guide_option))

        // The closed spinner hides the radio button and shows text alone.
        binding.radioSpinner.visibility = View.GONE

        return binding.root
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

    companion object {
        const val SORT_HIDE_KEY = "MY_LIST_SORT_HIDE_BOOLEAN"
        const val SORT_DATA_KEY = "MY_LIST_SORT_DATA"
        const val SORT_DATA_DONE_KEY = "MY_LIST_SORT_DATA_DONE"

    }
}
