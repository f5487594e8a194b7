package lib.page.core

import android.widget.LinearLayout
import lib.wordbit.data.data3.Item3

/**
 * The infoboxes of a pattern item, shown in the pattern detail's container, one box per entry.
 */
class PatternInfobox(val root: LinearLayout) {

    fun bind(item: Item3) {
        root.removeAllViews()
        for (infoboxData in item.itemData.tags) {
            GenericInfobox().bind(infoboxData.name, infoboxData, root)
        }
    }
}
