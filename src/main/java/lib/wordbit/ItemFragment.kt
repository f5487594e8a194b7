/*
 * Abstract base for fragments that display one Item3. Subclasses render it through updateContent.
 * Dependencies are injected when the fragment attaches. saveNextItem records the shown item and
 * advances the stored study position when the OK-button-next setting is on, then always finishes
 * the hosting activity. For one category id the position moves through ItemRepository, mixing
 * categories or stepping in order; for any other id it is a plain list index.
 */
package lib.wordbit

import android.content.Context
import androidx.fragment.app.Fragment
import lib.page.core.ItemController
import lib.page.core.ItemFragmentModule
import lib.page.core.ItemRepository
import lib.page.core.ScreenNavigator
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserDbHelper
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore

abstract class ItemFragment : Fragment() {

    var mItem: Item3? = null
    /**
     * Filled by the inject call in setComponent; reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItemController: ItemController

    abstract fun updateContent(item: Item3)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setComponent()
    }

    fun saveNextItem() {
        if (UserSettings.isOkButtonNext()) {
            mItem?.let { item3 ->
                val s = item3.getContent()
                val g = item3.getItemId()
                CLog.d("JHCHOI_HISTORY", "UPDATE ITEM LEARNNING :: $s($g) : ${ScreenNavigator.getStudyMode()}")

                val currentStage = ScreenNavigator.getStudyMode()
                try {
                    // A null study mode makes !! throw, and the catch skips only this record;
                    // advancing still runs.
                    DataManager.recordStageNoop("main", currentStage!!, item3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val dataManager = DataManager
            if(dataManager.getCategoryId() == EditedItemsDb.Flags.one) {
                try {
                    val orderMode =  UserSettings.displayOrder
                    // In "mix" order the persisted index cycles through the selected categories.
                    // For example, with 3 categories and a stored index of 2, it becomes 3, wraps
                    // to 0, and the next item comes from the first category. The index is saved
                    // even when findItem returns null.
                    if(orderMode.isNullOrEmpty().not() && orderMode == "mix") {
                        var currentIdx = Prefs.getInt("CURRENT_CATEGORY_INDEX", 0)
                        currentIdx++
                        val itemRepository = ItemRepository
                        // This check only handles running past the end; an empty category list
                        // still fails on get(0), and that error is caught below.
                        if (currentIdx >= itemRepository.getSelectedCategories().size) {
                            currentIdx = 0
                        }
                        val categoryId =
                            itemRepository.getSelectedCategories().get(currentIdx).categoryId
                        CLog.d("JHCHOI_NEXT", "categoryId :: $categoryId")
                        val maxCount = dataManager.getCategoryItemCount(categoryId)

                        val item = itemRepository.findItem(categoryId, maxCount)

                        if (item != null) {
                            dataManager.setCategoryIds(
                                "",
                                item.getCategoryId(),
                                item.getItemId()
                            )
                        }

                        // This logs the stored index before it is updated at the setInt call
                        // below.
                        CLog.d(
                            "JHCHOI_NEXT",
                            "CURRENT_CATEGORY_INDEX :: ${
                                Prefs.getInt(
                                    "CURRENT_CATEGORY_INDEX",
                                    0
                                )
                            } :: ${itemRepository.getSelectedCategories().size}"
                        )

                        CLog.d("JHCHOI_NEXT", "CURRENT_CATEGORY_INDEX :: $currentIdx")
                        Prefs.setInt("CURRENT_CATEGORY_INDEX", currentIdx)

                        if (item != null) {
                            UserDbHelper.getInstance().updateProgress(item)
                        }
                    } else {
                        // In any other order, moveNext at the end of the items throws
                        // NoSuchElementException, caught below as the last-item case.
                        val item = ItemRepository.moveNext()
                        if (item != null) {
                            DataManager.setCategoryIds(
                                "",
                                item.getCategoryId(),
                                item.getItemId()
                            )
                            UserDbHelper.getInstance().updateProgress(item)
                        }
                    }
                } catch (e: NoSuchElementException) {
                    CLog.e("saveNextItem() fail cause last item")
                } catch (e: IndexOutOfBoundsException) {
                    CLog.e("saveNextItem() fail cause no selected category")
                }
            } else {
                // The index advances only while it stays inside the stored id list. With 10 ids,
                // an index of 9 would give 10, which is not below 10, so it stays.
                val newWord = dataManager.getListIndex() + 1
                if(newWord < UserStudyStore.getItemIds().size) {
                    dataManager.setEditLevels("", newWord)
                }
            }

        }
        // Runs whether or not the setting is on, so confirming always closes the screen; the
        // cached theme name is cleared after.
        getActivity()?.finish()

        ThemeColors.clearCachedThemeName()
    }

    /**
     * Builds the component with a module wrapping this fragment and injects its fields,
     * mItemController among them.
     */
    fun setComponent() {
        val builder = ItemFragmentComponent.builder()
            .itemFragmentModule(ItemFragmentModule(this))
            .build()

        builder.inject(this)
    }
}
