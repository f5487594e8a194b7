/*
 * Reads the string under a key of a JSON object, passing the environment's logger to the parser.
 */
package lib.page.core

import org.json.JSONObject

object StringValueReader : Function3<String, JSONObject, JsonEnvironment, String> {
    override fun invoke(key: String, json: JSONObject, env: JsonEnvironment): String {
        return JsonValueParser.read(json, key, env.logger, env)
    }
}
