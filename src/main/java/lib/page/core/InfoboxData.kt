package lib.page.core

/**
 * One infobox attached to an item: the infobox id (a row of the content database's infobox table)
 * and what the item's data lists for it: text lines, linked item ids or word origins. Title and
 * header come from that infobox row.
 */
class InfoboxData(val infoboxId: Int) {
    private var dataList: List<String> = emptyList()
    private var itemIdList: List<Int> = emptyList()
    private var originList: List<String> = emptyList()
    private var entryId = 0

    /**
     * key is the infobox id. id is the separate entry id, which stays 0 until setId is called.
     */
    val key: Int get() = infoboxId
    val id: Int get() = entryId
    val data: List<String> get() = dataList
    val itemIds: List<Int> get() = itemIdList
    val origins: List<String> get() = originList
    /**
     * These are read from the repository on every access. Any failure gives "" instead of
     * throwing.
     */
    val title: String get() = runCatching { ItemRepository.getInfoTitle(infoboxId) }.getOrDefault("")
    val header: String get() = runCatching { ItemRepository.getInfoDescription(infoboxId) }.getOrDefault("")
    val name: String get() = runCatching { ItemRepository.getInfoKey(infoboxId) }.getOrDefault("")

    fun setData(list: List<String>) {
        dataList = list
    }

    fun setItemIds(list: List<Int>) {
        itemIdList = list
    }

    fun setOrigins(list: List<String>) {
        originList = list
    }

    fun setId(id: Int) {
        entryId = id
    }
}
