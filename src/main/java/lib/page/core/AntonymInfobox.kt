/*
 * Adds an antonym infobox view to a parent view, shows a header, then loads the linked word items
 * in the background and fills up to five fixed slots with them. setUp must run first, because it
 * sets every lateinit field. After that, loadLinkedItems fetches the items on the IO dispatcher.
 * It then switches to the main thread, where showContents writes a comma-joined summary and the
 * bindInfoboxN methods fill the slots in list order. Each filled slot opens a content popup for
 * its item when tapped, and applyTextSize can restyle all five slots at any time once the layout
 * exists.
 */
package lib.page.core

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.infobox.antonym.LayoutInfoboxAntonym

class AntonymInfobox : InfoboxBinder {

    /**
     * Every lateinit field is assigned in setUp, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMainItemContent: String
    lateinit var mInfoboxData: InfoboxData
    lateinit var mLInfobox: LayoutInfoboxAntonym
    lateinit var mActivity: Activity
    /**
     * This list is filled on an IO thread and read on the main thread after the switch in
     * loadLinkedItems.
     */
    var linkItems = mutableListOf<Item3>()

    /**
     * Content and example text take the main font size and meaning text takes the sub size, all in
     * dip units, applied to all five slots whether or not they are visible.
     */
    override fun applyTextSize(model: HanjaLayoutSizes) {
        mLInfobox.text_content1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
        mLInfobox.text_grammer1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
        mLInfobox.text_mean1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())

        mLInfobox.text_content2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
        mLInfobox.text_grammer2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
        mLInfobox.text_mean2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())

        mLInfobox.text_content3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
        mLInfobox.text_grammer3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
        mLInfobox.text_mean3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())

        mLInfobox.text_content4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
        mLInfobox.text_grammer4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
        mLInfobox.text_mean4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())

        mLInfobox.text_content5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
        mLInfobox.text_grammer5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
        mLInfobox.text_mean5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
    }

    fun showContents() {

        mLInfobox.text_item_content.text = mMainItemContent

        // The loop below puts ", " before every item except the first, so contents "a", "b", "c"
        // give "a, b, c", and an empty list gives an empty string.
        val sb = StringBuffer("")

        try {
            val len = linkItems.size
            for (i in 0 until len) {
                if (i != 0) {
                    sb.append(", ")
                }
                sb.append(linkItems[i].content)
            }
        } catch (ex: Exception) {
            // Let it go
        }
        mLInfobox.text_link_content.text = sb.toString()
        mLInfobox.mark_antonym.text = "⟷"

    }

    fun loadLinkedItems() {
        // If the current activity is not an AppCompatActivity, nothing is loaded and the slots
        // stay as the layout inflates them.
        val activity = mActivity as? AppCompatActivity ?: return

        // Look up the linked items in the background, then bind them on the main thread
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Clearing first keeps a repeated call from appending the same items twice.
            linkItems.clear()
            for (id in mInfoboxData.itemIds) {
                // Ids that find no item are skipped, so slots follow the found items and not the
                // id positions; for ids [10, 11, 12] with 11 missing, items 10 and 12 fill slots
                // one and two.
                val item = ItemRepository.instance.getItemByNewId(id.toInt())
                item?.let { linkItems.add(it) }
            }

            // View updates must happen on the main thread, so binding waits until every lookup has
            // finished.
            withContext(Dispatchers.Main) {
                showContents()
                // Only indices 0 to 4 have a slot; any further items appear only in the
                // comma-joined text from showContents.
                for (i in linkItems.indices) {
                    val item = linkItems[i]
                    if (i == 0) {
                        bindInfobox1(item)
                    } else if (i == 1) {
                        bindInfobox2(item)
                    } else if (i == 2) {
                        bindInfobox3(item)
                    } else if (i == 3) {
                        bindInfobox4(item)
                    } else if (i == 4) {
                        bindInfobox5(item)
                    }
                }
            }
        }
    }

    fun bindHeader() {
        mLInfobox.header_info.text = mInfoboxData.title
    }

    fun bindInfobox1(linkItem: Item3) {
        mLInfobox.item_infobox1.visibility = View.VISIBLE
        // The cast throws ClassCastException if the linked item's data is not an ItemDataWord, and
        // the slot has already been made visible by then.
        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content1.text = linkItem.content
        mLInfobox.text_grammer1.text = ExampleFormatter.list2Text(word.meanings, 2)
        mLInfobox.text_mean1.text = TextStyler.renderPlain(ExampleFormatter.list2Text(word.examples, 3))
        // The lambda captures this item, so a tap opens the popup for the word bound here even
        // after linkItems is cleared again.
        mLInfobox.item_infobox1.setOnClickListener { view -> onInfobox1Clicked(linkItem, view) }
    }

    fun onInfobox1Clicked(linkItem: Item3, view: View?) {
        val bundle = Bundle()
        // The popup receives the item's id under "item_id" and the "word_popup" stage, and the
        // same keys are used by all five click handlers.
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        ScreenNavigator.openContentPopup(bundle)
    }

    fun bindInfobox2(linkItem: Item3) {
        mLInfobox.item_infobox2.visibility = View.VISIBLE
        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content2.text = linkItem.content
        mLInfobox.text_grammer2.text = ExampleFormatter.list2Text(word.meanings, 2)
        mLInfobox.text_mean2.text = TextStyler.renderPlain(ExampleFormatter.list2Text(word.examples, 3))
        mLInfobox.item_infobox2.setOnClickListener { view -> onInfobox2Clicked(linkItem, view) }
    }

    fun onInfobox2Clicked(linkItem: Item3, view: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        ScreenNavigator.openContentPopup(bundle)
    }

    fun bindInfobox3(linkItem: Item3) {
        mLInfobox.item_infobox3.visibility = View.VISIBLE
        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content3.text = linkItem.content
        mLInfobox.text_grammer3.text = ExampleFormatter.list2Text(word.meanings, 2)
        mLInfobox.text_mean3.text = TextStyler.renderPlain(ExampleFormatter.list2Text(word.examples, 3))
        mLInfobox.item_infobox3.setOnClickListener { view -> onInfobox3Clicked(linkItem, view) }
    }

    fun onInfobox3Clicked(linkItem: Item3, view: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        ScreenNavigator.openContentPopup(bundle)
    }

    fun bindInfobox4(linkItem: Item3) {
        mLInfobox.item_infobox4.visibility = View.VISIBLE
        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content4.text = linkItem.content
        mLInfobox.text_grammer4.text = ExampleFormatter.list2Text(word.meanings, 2)
        mLInfobox.text_mean4.text = TextStyler.renderPlain(ExampleFormatter.list2Text(word.examples, 3))
        mLInfobox.item_infobox4.setOnClickListener { view -> onInfobox4Clicked(linkItem, view) }
    }

    fun onInfobox4Clicked(linkItem: Item3, view: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        ScreenNavigator.openContentPopup(bundle)
    }

    fun bindInfobox5(linkItem: Item3) {
        mLInfobox.item_infobox5.visibility = View.VISIBLE
        val word = linkItem.itemData as ItemDataWord
        mLInfobox.text_content5.text = linkItem.content
        mLInfobox.text_grammer5.text = ExampleFormatter.list2Text(word.meanings, 2)
        mLInfobox.text_mean5.text = TextStyler.renderPlain(ExampleFormatter.list2Text(word.examples, 3))
        mLInfobox.item_infobox5.setOnClickListener { view -> onInfobox5Clicked(linkItem, view) }
    }

    fun onInfobox5Clicked(linkItem: Item3, view: View?) {
        val bundle = Bundle()
        bundle.putInt("item_id", linkItem.itemId)
        bundle.putString("stage", "word_popup")
        ScreenNavigator.openContentPopup(bundle)
    }


    fun setUp(itemContent: String, infoboxData: InfoboxData, parent: ViewGroup ) {

        this.mInfoboxData = infoboxData
        this.mMainItemContent = itemContent
        // The !! throws NullPointerException if ScreenNavigator has no current activity.
        this.mActivity = ScreenNavigator.currentActivity()!!

        val infobox = LayoutInfoboxAntonym(mActivity)
        this.mLInfobox = infobox
        // The view is attached before any binding, so the header and the later slot binds write
        // into a layout that is already on screen.
        parent.addView(infobox)

        this.bindHeader()
        // The load is launched as a coroutine and setUp returns at once, so the slots fill in only
        // after the lookups complete.
        this.loadLinkedItems()

    }
}
