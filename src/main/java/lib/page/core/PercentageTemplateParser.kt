/*
 * Builds a PercentageTemplate from a JSON object with no parent and topLevel false.
 */
package lib.page.core

import org.json.JSONObject

object PercentageTemplateParser : Function2<JsonEnvironment, JSONObject, PercentageTemplate> {
    override fun invoke(env: JsonEnvironment, it: JSONObject) = PercentageTemplate(env = env, json = it)
}
