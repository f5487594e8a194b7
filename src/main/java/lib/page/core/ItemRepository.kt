/*
 * Serves items and categories from the content database through one process-wide Kotlin object,
 * turning ItemDbHelper cursors into Item3, Category3 and record objects and closing each cursor
 * once it is read. Navigation state is activeItem plus two lazily filled neighbour caches,
 * prevItem and nextItem. hasNextItem and hasPrevItem query from activeItem only while their cache
 * is empty, and each move, set or reset clears both caches. moveNext and movePrev either step item
 * by item or walk round-robin over selectedCategories, depending on UserSettings.isMixOrder, then
 * record progress through UserDbHelper. Most methods synchronize on the object, and the background
 * preloads hand a neighbour's image path to Glide.
 */
package lib.page.core

import android.annotation.SuppressLint
import android.database.Cursor
import android.database.SQLException
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Category3
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserDbHelper
import lib.wordbit.data.user.UserSettings
import java.util.Locale
import java.util.NoSuchElementException

object ItemRepository {
    /**
     * Both the field and getInstance return this object, so Java callers can reach it either way.
     */
    @JvmField val instance = this
    fun getInstance() = this
    /**
     * Rebuilt by loadAllCategories and searched by getCategory.
     */
    private val allCategories = ArrayList<Category3>()
    /**
     * Filled by loadCategoriesBySelection and indexed by the stored CURRENT_CATEGORY_INDEX in mix
     * order.
     */
    private val selectedCategories = ArrayList<Category3>()
    /**
     * Maps a mimetype id to its type string, and is filled lazily by loadTypeNames.
     */
    var typeNames: MutableMap<Int, String> = HashMap()
    var infoMap: MutableMap<Int, InfoEntry> = HashMap()
    /**
     * Kotlin runs property initializers and init blocks in textual order. This field and the two
     * maps above must stay before the init block, or the loaders would run against uninitialized
     * values.
     */
    private val database = ItemDbHelper.getOrCreateInstance()
    /**
     * activeItem is the item on screen; prevItem and nextItem cache its neighbours and stay null
     * until first queried.
     */
    private var activeItem: Item3? = null
    private var prevItem: Item3? = null
    private var nextItem: Item3? = null
    /**
     * Set to the first selected category by loadCategoriesBySelection, and read by storedItem and
     * firstItem.
     */
    var currentCategoryId: Int = 0

    /**
     * When the database is not open, the maps stay empty. getTypeName and the getInfo* methods
     * then load them on first use.
     */
    init {
        if (database.isDbOpen()) {
            loadCategories()
            loadInfoMap()
            loadTypeNames()
        }
    }

    /**
     * Returns the live list rather than a copy, so a later load or clear changes what the caller
     * holds.
     */
    fun getSelectedCategories(): ArrayList<Category3> {
        return selectedCategories
    }

    fun getTypeName(mimetypeId: Int): String {
        // The map is reloaded only when it is wholly empty, so a single missing id is never
        // retried.
        if (typeNames.size == 0) {
            loadTypeNames()
        }
        // Throws NullPointerException when the id has no entry.
        return typeNames[mimetypeId]!!
    }

    fun getItemCountInCategory(categoryId: Int): Int {
        // Returns whatever getLastItemId reports for the category; no counting query runs here.
        return database.getLastItemId(categoryId)
    }

    val pendingCount: Int
        @Synchronized
        get() {
            // Opens the full ordered query only to read its row count, then closes it.
            val cursor = database.queryAllItemsOrdered()
            val count = cursor.count
            cursor.close()
            return count
        }

    fun clearSelectedCategories() {
        selectedCategories.clear()
    }

    val currentItem: Item3?
        @Synchronized
        get() {
            // The item is loaded only on first read. After that the cached value is returned until
            // a move, set or reset replaces it.
            if (activeItem == null) {
                loadCurrentItem()
            }
            return activeItem
        }

    // Starts preloading the next item's image on a background thread
    @Synchronized
    fun preloadNextAsync(width: Int, height: Int) {
        // Captured on the caller's thread so that the listener's log can report the time
        // difference from this request.
        val time = System.currentTimeMillis()
        // Runs off the caller's thread without holding the object lock. hasNextItem takes the
        // lock itself while it reads and writes nextItem.
        Thread { preloadNext(width, height, time) }.start()
    }

    @JvmStatic
    fun preloadNext(width: Int, height: Int, time: Long) {
        try {
            if (hasNextItem()) {
                CLog.d("DEV_GLIDE", "NEXT :: " + nextItem?.itemId + " :: " + nextItem?.content)
                nextItem?.let {
                    it.itemData?.let {
                        it.filePath?.let {
                            var path = ""
                            // A file path containing the fixed marker substring is used unchanged.
                            // Any other path is treated as relative and appended to the base image
                            // URL, so "a/b.jpg" becomes that base followed by "a/b.jpg".
                            if (!it.contains("img.example/img/number/number001-number.jpg")) {
                                path = "https://img.example/img/" + it
                            } else {
                                path = it
                            }

                            // preload(width, height) decodes the image into Glide's cache at that
                            // size with no view attached, so a later load of the same path and
                            // size can be served from the cache.
                            Glide.with(AppContext.getContext())
                                .load(path)
                                .fitCenter()
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        e?.printStackTrace()
                                        CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! $path")
                                        // Returning false lets Glide carry on with its normal
                                        // failure handling.
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        CLog.d("DEV_GLIDE", "GLIDE LOD READY!! $path :: ${time - System.currentTimeMillis()}")
                                        // Byte count and dimensions are logged only for bitmap
                                        // drawables; other drawable types log just the ready line.
                                        if (resource is BitmapDrawable) {
                                            val bitmap = (resource as BitmapDrawable).bitmap
                                            CLog.d("DEV_GLIDE", java.lang.String.format("bitmap %,d btyes, size: %d x %d", bitmap.byteCount, bitmap.width, bitmap.height))
                                        }
                                        // Returning false lets Glide deliver the resource as
                                        // usual.
                                        return false
                                    }
                                })
                                .preload(width, height)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Every exception is caught here, so a failed preload ends the background thread
            // quietly.
            e.printStackTrace()
        }
    }

    // Starts preloading the previous item's image on a background thread
    @Synchronized
    fun preloadPrevAsync(width: Int, height: Int) {
        val time = System.currentTimeMillis()
        // Runs the preload on a new thread, in the same way as preloadNextAsync.
        Thread { preloadPrev(width, height, time) }.start()
    }

    /**
     * Mirrors preloadNext, using hasPrevItem and prevItem.
     */
    @JvmStatic
    fun preloadPrev(width: Int, height: Int, time: Long) {
        try {
            if (hasPrevItem()) {
                CLog.d("DEV_GLIDE", "PRE :: " + prevItem?.itemId + " :: " + prevItem?.content)
                prevItem?.let {
                    it.itemData?.let {
                        it.filePath?.let {
                            var path = ""
                            // Uses the same rule for building the path as the next-item preload.
                            if (!it.contains("img.example/img/number/number001-number.jpg")) {
                                path = "https://img.example/img/" + it
                            } else {
                                path = it
                            }

                            Glide.with(AppContext.getContext())
                                    .load(path)
                                    .fitCenter()
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                                e: GlideException?,
                                                model: Any?,
                                                target: Target<Drawable>,
                                                isFirstResource: Boolean
                                        ): Boolean {
                                            e?.printStackTrace()
                                            CLog.d("DEV_GLIDE", "GLIDE LOD ERROR!! $path")
                                            return false
                                        }

                                        override fun onResourceReady(
                                                resource: Drawable,
                                                model: Any,
                                                target: Target<Drawable>?,
                                                dataSource: DataSource,
                                                isFirstResource: Boolean
                                        ): Boolean {
                                            CLog.d("DEV_GLIDE", "GLIDE LOD READY!! $path :: ${time - System.currentTimeMillis()}")
                                            if (resource is BitmapDrawable) {
                                                val bitmap = (resource as BitmapDrawable).bitmap
                                                CLog.d("DEV_GLIDE", java.lang.String.format("bitmap %,d btyes, size: %d x %d", bitmap.byteCount, bitmap.width, bitmap.height))
                                            }
                                            return false
                                        }
                                    })
                                    .preload(width, height)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the saved item id for currentCategoryId. When the id equals the category's max id, the
     * reader wraps to the first item: a saved 120 with a max of 120 becomes -1 and triggers
     * queryFirstItem. A stored -1 also leads to the first item. The result is null when the query
     * finds no row.
     */
    val storedItem: Item3?
        @Synchronized
        get() {
            var itemId = UserDbHelper.getInstance().getCurrentCategoryItem(currentCategoryId)
            if (database.getMaxItemId(currentCategoryId) == itemId) {
                itemId = -1
            }
            val cursor: Cursor?
            if (itemId == -1) {
                cursor = database.queryFirstItem(currentCategoryId)
            } else {
                cursor = database.queryItemById(itemId)
            }
            var item: Item3? = null
            // The !! throws NullPointerException if the helper returns a null cursor.
            if (cursor!!.count > 0) {
                cursor.moveToFirst()
                item = Item3(cursor)
            }
            cursor.close()
            return item
        }

    /**
     * Tries the exact item within the category. If that finds no row, it falls back to the
     * category's first item id, and it returns null when both miss.
     */
    @Synchronized
    fun findItem(categoryId: Int, itemId: Int): Item3? {
        var item: Item3? = null
        try {
            // Because the finally block returns, any other exception thrown in the try, such as a
            // NullPointerException from !!, is also discarded and item is returned.
            var categoryItemCursor = database.queryItemInCategory(categoryId, itemId)
            if (categoryItemCursor!!.count > 0) {
                categoryItemCursor.moveToFirst()
                item = Item3.fromCursor(categoryItemCursor)
                categoryItemCursor.close()
            } else {
                categoryItemCursor.close()
                categoryItemCursor = database.queryItemInCategory(categoryId, database.getFirstItemId(categoryId))
                if (categoryItemCursor!!.count > 0) {
                    categoryItemCursor.moveToFirst()
                    item = Item3.fromCursor(categoryItemCursor)
                }
                categoryItemCursor.close()
            }
        } catch (e: SQLException) {
        } finally {
            // The return inside finally always yields item, even after the SQLException is
            // swallowed. Each branch closes its own cursor before this point.
            return item
        }
    }

    /**
     * Takes the first item of currentCategoryId; it is the fallback when a move or load finds
     * nothing.
     */
    val firstItem: Item3?
        @Synchronized
        get() {
            var cursor = database.queryFirstItem(currentCategoryId)
            var item: Item3? = null
            if (cursor!!.count > 0) {
                cursor.moveToFirst()
                item = Item3(cursor)
            }
            cursor.close()
            return item
        }

    fun getCategoryItemCount(typeId: Int): Int {
        // Delegates to getFirstCategoryId with the given type id.
        return database.getFirstCategoryId(typeId)
    }

    /**
     * Takes one row from queryRandomItem, or null when there are none; resetCurrentItem uses it.
     */
    val randomItem: Item3?
        @Synchronized
        get() {
            var cursor = database.queryRandomItem()
            var item: Item3? = null
            if (cursor!!.count > 0) {
                cursor.moveToFirst()
                item = Item3(cursor)
            }
            cursor.close()
            return item
        }

    /**
     * Works from any given item and leaves the neighbour caches untouched. It takes no lock and
     * builds the result with Item3.fromCursor.
     */
    fun findNextItem(mItem: Item3): Item3? {
        val cursor = database.getAdjacentItem(ItemDbHelper.Direction.NEXT, mItem)
        var nextItem: Item3? = null
        if (cursor!!.count > 0) {
            cursor.moveToFirst()
            nextItem = Item3.fromCursor(cursor)
        }
        cursor.close()
        return nextItem
    }

    @Synchronized
    fun hasNextItem(): Boolean {
        // When activeItem is null, no query runs and the cursor stays null. The count is then
        // treated as 0, so the method returns false.
        if (nextItem == null) {
            var cursor: Cursor? = null
            activeItem?.let {
                cursor = database.getAdjacentItem(ItemDbHelper.Direction.NEXT, it)
            }
            // A miss leaves nextItem null, so each later call queries again until a neighbour
            // exists.
            if ((cursor?.count ?: 0) > 0) {
                cursor?.moveToFirst()
                nextItem = Item3(cursor!!)
            }
            cursor?.close()
        }
        return nextItem != null
    }

    @Synchronized
    fun hasPrevItem(): Boolean {
        // Same caching rule as hasNextItem, in the previous direction.
        if (prevItem == null) {
            var cursor: Cursor? = null
            activeItem?.let {
                cursor = database.getAdjacentItem(ItemDbHelper.Direction.PREV, it)
            }
            if ((cursor?.count ?: 0) > 0) {
                cursor?.moveToFirst()
                prevItem = Item3(cursor!!)
            }
            cursor?.close()
        }
        return prevItem != null
    }

    @Synchronized
    fun moveNextItem(): Item3? {
        if (!hasNextItem()) {
            // Reaching the end throws NoSuchElementException instead of returning null.
            throw NoSuchElementException()
        }
        // The neighbour cache is cleared after the move, so a later hasNextItem queries again
        // from the new active item.
        activeItem = nextItem
        prevItem = null
        nextItem = null
        // activeItem is now non-null, so currentItem returns it without reloading.
        return currentItem
    }

    @Synchronized
    fun moveNext(): Item3? {
        // Mix order steps to another selected category, and plain order steps to the adjacent
        // item.
        val nextItem: Item3? = if (UserSettings.isMixOrder()) {
            moveNextCategory()
        } else {
            moveNextItem()
        }
        // Progress is recorded with whatever item came back, null included. An exception from
        // moveNextItem propagates before this line, so no progress is written.
        UserDbHelper.getInstance().updateProgress(nextItem)
        return nextItem
    }

    /**
     * Mirrors moveNextItem: at the start it throws, and otherwise it clears both caches.
     */
    @Synchronized
    fun movePrevItem(): Item3? {
        if (!hasPrevItem()) {
            throw NoSuchElementException()
        }
        activeItem = prevItem
        prevItem = null
        nextItem = null
        return currentItem
    }

    @Synchronized
    fun movePrev(): Item3? {
        val prevItem: Item3? = if (UserSettings.isMixOrder()) {
            movePreCategory()
        } else {
            movePrevItem()
        }
        // Records the reached item, as moveNext does.
        UserDbHelper.getInstance().updateProgress(prevItem)
        return prevItem
    }

    @Synchronized
    fun moveNextCategory(): Item3? {
        // Round-robin over selectedCategories. With 3 categories and a stored index of 2, the
        // increment gives 3, which is at least 3, so the index wraps to 0. With no selected
        // categories the list access throws IndexOutOfBoundsException.
        var index: Int = Prefs.getInt("CURRENT_CATEGORY_INDEX", 0)
        if (++index >= selectedCategories.size) {
            index = 0
        }
        val category = selectedCategories[index]
        val catId = category.categoryId
        // DataManager.getCategoryItemCount(catId) is passed to findItem as the item id, and
        // findItem falls back to that category's first item.
        activeItem =  findItem(catId, DataManager.getCategoryItemCount(catId))
        if (activeItem == null) {
            // firstItem reads currentCategoryId, which this method does not change.
            activeItem = firstItem
        }
        // The index is saved only after an item has been chosen.
        Prefs.putInt("CURRENT_CATEGORY_INDEX", index)
        return activeItem
    }

    @Synchronized
    fun movePreCategory(): Item3? {
        var index: Int = Prefs.getInt("CURRENT_CATEGORY_INDEX", 0)
        // Only -1 wraps: from a stored 0 with 3 categories the index becomes 2. With an empty list
        // the index becomes -1 and the access throws.
        if (--index == -1) {
            index = selectedCategories.size - 1
        }
        val category = selectedCategories[index]
        val catId = category.categoryId
        // The learned count for the category is used as the item id to look up.
        val pos = DataManager.getCategoryLearnedCount(catId)
        CLog.d("DEV_MOVE", "PREV :: $catId , $pos")
        activeItem =  findItem(catId, pos)
        if (activeItem == null) {
            activeItem = firstItem
        }
        Prefs.putInt("CURRENT_CATEGORY_INDEX", index)
        return activeItem
    }

    @Synchronized
    fun loadCurrentItem(): Item3? {
        // The primary code from DataManager names the category, and the secondary code names the
        // item within it. findItem already falls back to the category's first item, and firstItem
        // is the last resort.
        val categoryId = DataManager.getPrimaryCode()
        CLog.d("DEV_NEXT", "CATE_ID :: $categoryId")
        activeItem = findItem(categoryId, DataManager.getSecondaryCode())
        if(activeItem == null) {
            activeItem = firstItem
        }
        return activeItem
    }

    @Synchronized
    fun setCurrentItem(item: Item3?) {
        // A null argument is ignored entirely: the active item, the caches and the stored state
        // all stay unchanged.
        if (item != null) {
            activeItem = item
            prevItem = null
            nextItem = null
            // Persists the new position through DataManager, which resetCurrentItem does not do.
            DataManager.setCurrentItem(activeItem)
        }
    }

    @SuppressLint("Range")
    @Synchronized
    fun searchItems(keyword: String, listCount: Int): MutableList<Item3> {
        val result: MutableList<Item3> = ArrayList()
        val cursor = database.searchContent(keyword, listCount)
        if (cursor!!.count > 0) {
            // The cursor starts before the first row, so moveToNext visits every row.
            while (cursor.moveToNext()) {
                try {
                    // A row that fails to build is printed and skipped, and the remaining rows are
                    // still collected.
                    result.add(Item3(cursor, 1))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        cursor.close()
        return result
    }

    @SuppressLint("Range")
    @Synchronized
    fun searchItemList(keyword: String, listCount: Int): MutableList<Item3> {
        val result: MutableList<Item3> = ArrayList()
        val cursor = database.searchData(keyword, listCount)
        if (cursor!!.count > 0) {
            while (cursor.moveToNext()) {
                // This loop has no catch, so an exception from any row propagates to the caller.
                result.add(Item3(cursor, 1))
            }
        }
        cursor.close()
        return result
    }

    @SuppressLint("Range")
    @Synchronized
    fun updateSkipFlag(flag: Int, itemId: Int) {
        // Sets skip_flag on the items row mapped from list_item_id through the mapping table; no
        // row changes when there is no mapping. The Kotlin template already builds the whole
        // statement, so String.format only passes it through.
        database.getWritableDatabase().execSQL(String.format(Locale.US, "UPDATE items SET skip_flag = $flag WHERE id = (SELECT new_item_id FROM mapping WHERE mapping.list_item_id = $itemId)"))
    }

    @SuppressLint("Range")
    fun loadCategories(): MutableList<Category3> {
        // The selection string from DataManager goes straight to loadCategoriesBySelection; the
        // init block calls this at startup.
        val categoryIds = DataManager.getCategoryIdsData()
        return loadCategoriesBySelection(categoryIds)
    }

    @SuppressLint("Range")
    @Synchronized
    fun refreshDatabase() {
        // Delegates to the helper's setSkipFlags on the writable database.
        database.setSkipFlags(database.getWritableDatabase())
    }

    @Synchronized
    fun resetSkipFlags() {
        // Clears the flag on every row and empties the selected categories. currentCategoryId is
        // left unchanged.
        database.getWritableDatabase().execSQL("update items set skip_flag=0")
        clearSelectedCategories()
    }

    @SuppressLint("Range")
    @Synchronized
    fun loadCategoriesBySelection(selection: String): MutableList<Category3> {
        // The list is cleared before the query runs. An empty result therefore leaves it empty,
        // and the [0] access below throws IndexOutOfBoundsException.
        selectedCategories.clear()
        val cursor = database.queryCategoriesByIds(selection)
        if (cursor!!.count > 0) {
            while (cursor.moveToNext()) {
                val itemCategory = Category3(cursor)
                selectedCategories.add(itemCategory)
            }
        }
        cursor.close()
        // The first selected category becomes the one that storedItem and firstItem use.
        currentCategoryId = selectedCategories[0].categoryId
        return selectedCategories
    }

    @SuppressLint("Range")
    @Synchronized
    fun loadAllCategories(): MutableList<Category3> {
        allCategories.clear()
        // This check always passes right after the clear, so the list is rebuilt from the database
        // on every call.
        if (allCategories.size == 0) {
            val cursor = database.queryAllCategories()
            if (cursor!!.count > 0) {
                while (cursor.moveToNext()) {
                    val category = Category3(cursor)
                    allCategories.add(category)
                }
            }
            cursor.close()
        }
        return allCategories
    }

    @SuppressLint("Range")
    @Synchronized
    fun loadInfoMap(): MutableMap<Int, InfoEntry> {
        // Entries are added or overwritten by id without clearing the map first. A row whose
        // column lookup or InfoEntry build fails is skipped silently.
        val cursor = database.queryInfoBox()
        if (cursor!!.count > 0) {
            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val entry = InfoEntry(cursor)
                    infoMap[id] = entry
                } catch (ignored: Exception) {
                }
            }
        }
        cursor.close()
        return infoMap
    }

    @SuppressLint("Range")
    @Synchronized
    fun loadTypeNames(): Map<Int, String> {
        // Entries are added or overwritten by id without clearing the map first, and bad rows are
        // skipped silently.
        val cursor = database.queryMimeTypes()
        if (cursor!!.count > 0) {
            while (cursor.moveToNext()) {
                try {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val type = cursor.getString(cursor.getColumnIndexOrThrow("type"))
                    typeNames[id] = type
                } catch (ignored: Exception) {
                }
            }
        }
        cursor.close()
        return typeNames
    }

    @Synchronized
    fun getItemPage(startPosition: Int, count: Int): MutableList<Item3> {
        val result: MutableList<Item3> = ArrayList()
        // Returns up to count items starting at startPosition, and an empty list past the end.
        val cursor = database.queryItemsFromPos(startPosition, count)
        while (cursor.moveToNext()) {
            result.add(Item3(cursor))
        }
        cursor.close()
        return result
    }

    @Synchronized
    fun getRecordPage(startPosition: Int, count: Int): MutableList<PageRecord> {
        val result: MutableList<PageRecord> = ArrayList()
        // Runs the same positional query as getItemPage but maps each row to a PageRecord.
        val cursor = database.queryItemsFromPos(startPosition, count)
        while (cursor.moveToNext()) {
            result.add(PageRecord(cursor))
        }
        cursor.close()
        return result
    }

    @Synchronized
    fun getAllRecords(): MutableList<PageRecord> {
        val result: MutableList<PageRecord> = ArrayList()
        // Loads every row at once, so memory use grows with the table.
        val cursor = database.queryAllItems()
        while (cursor.moveToNext()) {
            result.add(PageRecord(cursor))
        }
        cursor.close()
        return result
    }

    @Synchronized
    fun getItemById(itemId: Int): Item3? {
        // Returns null when no row has this id.
        val cursor = database.queryItemById(itemId)
        var item: Item3? = null
        if (cursor!!.count > 0) {
            cursor.moveToFirst()
            item = Item3(cursor)
        }
        cursor.close()
        return item
    }

    fun getItemPosition(pos: Int, categoryId: Int): Int {
        // Delegates to getItemRank with the position and category id.
        return database.getItemRank(pos, categoryId)
    }

    @Synchronized
    fun getRecordById(id: Int): ItemRecord? {
        // queryOrigin returns a non-null Cursor type, so no null assertion is needed here.
        val cursor: Cursor = database.queryOrigin(id)
        var lc: ItemRecord? = null
        if (cursor.count > 0) {
            cursor.moveToFirst()
            lc = ItemRecord(cursor)
        }
        cursor.close()
        return lc
    }

    @Synchronized
    fun getItemAt(position: Int, offset: Int): Item3? {
        // Takes only the first row the helper returns for this position and offset.
        val cursor = database.getNextItemAfterPos(position, offset)
        var item: Item3? = null
        if (cursor!!.count > 0) {
            cursor.moveToFirst()
            item = Item3(cursor)
        }
        cursor.close()
        return item
    }

    @Synchronized
    fun getItemIndex(categoryId: Int, itemId: Int): Int {
        val cursor = database.queryItemIdsInCategory(categoryId)
        var pos = 0
        try {
            while (cursor.moveToNext()) {
                pos++
                if (itemId == cursor.getInt(cursor.getColumnIndexOrThrow(Item3.COLUMN_ITEM_ID))) {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cursor.close()
        return pos
    }

    fun getTypeData(typeId: Int): TypeData {
        // Delegates to getCategoryType with the given type id.
        return database.getCategoryType(typeId)
    }

    @Synchronized
    fun getCategoryItem(categoryId: Int): Item3? {
        // Returns the first item of the given category, which need not be currentCategoryId.
        val cursor = database.queryFirstItemInCategory(categoryId)
        var item: Item3? = null
        if (cursor!!.count > 0) {
            cursor.moveToFirst()
            item = Item3(cursor)
        }
        cursor.close()
        return item
    }

    @Synchronized
    fun isReady(): Boolean {
        // Calls migrateDeleteFlagColumn on each check and returns its result.
        return database.migrateDeleteFlagColumn()
    }

    fun getDefaultItemId(categoryId: Int): Int {
        // Returns the category's first item id; findItem uses the same value as its fallback.
        val firstItemId = database.getFirstItemId(categoryId)
        return firstItemId
    }

    @SuppressLint("Range")
    @Synchronized
    fun getEntryById(id: Int): BlockRecord? {
        // Builds a BlockRecord from the first row of queryConjugation, or returns null.
        val cursor = database.queryConjugation(id)
        var be: BlockRecord? = null
        if (cursor!!.count > 0) {
            cursor.moveToFirst()
            be = BlockRecord(cursor)
        }
        cursor.close()
        return be
    }

    @SuppressLint("Range")
    @Synchronized
    fun getCategory(categoryId: Int): Category3 {
        // Reloads every category on each call, then searches linearly. An unknown id yields the
        // first category, and an empty table throws at allCategories[0].
        loadAllCategories()
        var foundCategory: Category3 = allCategories[0]
        for (category in allCategories) {
            if (category.categoryId == categoryId) {
                foundCategory = category
                break
            }
        }
        return foundCategory
    }

    @SuppressLint("Range")
    @Synchronized
    fun fetchItemById(itemId: Int): Item3? {
        // Runs the same query and mapping as getItemById.
        val cursor = database.queryItemById(itemId)
        var item: Item3? = null
        if (cursor!!.count > 0) {
            cursor.moveToFirst()
            item = Item3(cursor)
        }
        cursor.close()
        return item
    }

    @SuppressLint("Range")
    @Synchronized
    fun resetCurrentItem(): Item3? {
        // Picks a random item, possibly null, and clears both neighbour caches so later navigation
        // starts from it.
        activeItem = randomItem
        prevItem = null
        nextItem = null
        return activeItem
    }

    fun getInfoDescription(infoId: Int): String {
        if (infoMap.size == 0) {
            loadInfoMap()
        }
        // Throws NullPointerException if the id is absent or its description is null.
        return infoMap[infoId]!!.getDescription()!!
    }

    fun getInfoKey(infoId: Int): String {
        if (infoMap.size == 0) {
            loadInfoMap()
        }
        // Throws if infoId is missing or has no key.
        return infoMap[infoId]!!.getKey()!!
    }

    fun getInfoTitle(infoId: Int): String {
        // Loads the map lazily, as the other getInfo* methods do.
        if (infoMap.size == 0) {
            loadInfoMap()
        }
        // Throws NullPointerException if the id is absent or its title is null.
        return infoMap[infoId]!!.getTitle()!!
    }

    @SuppressLint("Range")
    @Synchronized
    fun getItemByNewId(newItemId: Int): Item3? {
        // Looks the item up by its new id, taking the first row or returning null.
        val cursor = database.queryItemByNewId(newItemId)
        var item: Item3? = null
        if (cursor!!.count > 0) {
            cursor.moveToFirst()
            item = Item3(cursor)
        }
        cursor.close()
        return item
    }

    @SuppressLint("Range")
    @Synchronized
    fun getItemsExcept(exceptItem: Item3, count: Int): MutableList<Item3> {
        // Passes the item and count to queryRandomItems. An empty cursor gives an empty list, and
        // a null cursor throws at the !!.
        val cursor = database.queryRandomItems(exceptItem, count)
        val list: MutableList<Item3> = ArrayList()
        while (cursor!!.moveToNext()) {
            list.add(Item3(cursor))
        }
        cursor.close()
        return list
    }
}
