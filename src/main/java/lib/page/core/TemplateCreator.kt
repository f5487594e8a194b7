/*
 * Builds an InfinityJsonTemplate from a JSON object, with no parent and topLevel set to false.
 */
package lib.page.core

import org.json.JSONObject

object TemplateCreator : Function2<JsonEnvironment, JSONObject, InfinityJsonTemplate> {
    override fun invoke(env: JsonEnvironment, it: JSONObject): InfinityJsonTemplate {
        return InfinityJsonTemplate(env, null, false, it)
    }
}
