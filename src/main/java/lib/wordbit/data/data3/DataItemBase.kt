/*
 * Holds the state shared by word and sentence items. The constructor fixes content, type, item
 * data and a mime type name looked up from the id. Title, summary, subtitle, examples,
 * translations, pronunciation and tags start empty, for the subclasses' loaders to fill. The
 * display getters fall back from title or subtitle to summary, then to content.
 */
package lib.wordbit.data.data3

import lib.page.core.ScreenNavigator
import lib.page.core.BeginnerDataConverter
import lib.page.core.InfoboxData
import lib.page.core.ItemRepository

abstract class DataItemBase constructor(
    mimetypeId: Int,
    mainContent: String,
    consice: String,
    rawData: String,
    type: Int
) {

    var title = ""
    val content: String
    var summary = ""
    var subtitle = ""

    var filePath = ""
    var status = 1

    var hint = ""

    val tags = mutableListOf<InfoboxData>()
    val mimeType: String

    val type: Int

    var examples: List<String> = mutableListOf()
    var translations: List<String> = mutableListOf()
    var pronunciation = ""


    private val concise: String

    val itemData: String



    fun addTags(list: List<InfoboxData>) {
        tags.addAll(list)
    }

    init {

        // The parameter is shadowed by a local var so the beginner conversion can replace it
        // before itemData, a val, is assigned once.
        var rawData = rawData
        this.concise = consice
        this.content = mainContent
        this.type = type
        // Beginners get a converted copy of the raw data
        if (ScreenNavigator.getConstants().isBeginner) {
            rawData = BeginnerDataConverter.instance.convert(rawData)
        }
        this.itemData = rawData
        this.mimeType = ItemRepository.getTypeName(mimetypeId)

    }

    val firstExample: String?
        get() = examples.getOrNull(0)

    val displayTitle: String
        get() = if (title.isNotEmpty()) title else summaryOrContent

    val displaySubtitle: String
        get() = if (subtitle.isNotEmpty()) subtitle else summaryOrContent

    val summaryOrContent: String
        get() = if (summary.isNotEmpty()) summary else content

    companion object {
        private val LEVEL_1 = 1
        val LEVEL_2 = 2
        val LEVEL_3 = 3
        val LEVEL_4 = 4
    }
}
