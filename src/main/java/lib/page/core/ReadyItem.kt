/*
 * Describes an item that pairs a string id with a JSON payload, and its factory always builds the
 * Ready data class.
 */
package lib.page.core

import org.json.JSONObject

interface ReadyItem {
    val id: String
    val data: JSONObject

    companion object ReadyItemFactory {
        fun create(id: String, data: JSONObject): ReadyItem {
            return Ready(id, data)
        }
    }

    data class Ready(
        override val id: String,
        override val data: JSONObject
    ): ReadyItem
}
