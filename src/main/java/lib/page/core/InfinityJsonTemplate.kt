/*
 * Represents a JSON template whose resolution returns a fresh InfinityValue without reading the
 * raw data, and whose serialized form holds only a "type" field set to "infinity". The companion
 * exposes a string-field reader and a factory that builds templates with no parent.
 */
package lib.page.core

import org.json.JSONException
import org.json.JSONObject

class InfinityJsonTemplate(env: JsonEnvironment, parent: InfinityJsonTemplate? = null, topLevel: Boolean = false, json: JSONObject) : JsonSerializable, JsonTemplate<InfinityValue>{

    init {
        env.logger
    }

    override fun resolve(env: JsonEnvironment, rawData: JSONObject): InfinityValue {
        return InfinityValue()
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        val json = JSONObject()
        write(json, "type", "infinity")
        return json
    }

    companion object {

        val STRING_READER: Function3<String, JSONObject, JsonEnvironment, String> = StringFieldReader
        val TEMPLATE_CREATOR: Function2<JsonEnvironment, JSONObject, InfinityJsonTemplate> = TemplateCreator
    }
}
