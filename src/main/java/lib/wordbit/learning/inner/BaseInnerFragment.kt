package lib.wordbit.learning.inner

import androidx.fragment.app.Fragment
import lib.page.core.DetailDialog
import lib.wordbit.data.data3.Item3

/**
 * Base for the learning pages; subclasses set mItem before reportError or updateContent relies on
 * it.
 */
abstract class BaseInnerFragment : Fragment() {
    var mItem: Item3? = null
    /**
     * Interface for the update content
     * @param item item to show
     */
    abstract fun updateContent(item: Item3?)

    /**
     * reportError
     */
    fun reportError() {
        // The dialog gets whatever mItem holds now, which may still be null before content
        // arrives.
        val detailDialog = DetailDialog()
        detailDialog.item = mItem
        detailDialog.show()
    }

    /**
     * get the Main textview's bottom
     * @return bottom of the main text view
     */
    abstract fun getMainBottom(): Int
}
