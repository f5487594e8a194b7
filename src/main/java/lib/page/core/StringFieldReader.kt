/*
 * Reads the string at the given key from a JSON object through read, passing along the
 * environment's logger.
 */
package lib.page.core

import org.json.JSONObject

object StringFieldReader : Function3<String, JSONObject, JsonEnvironment, String> {
    override fun invoke(key: String, json: JSONObject, env: JsonEnvironment): String {
        return read<String>(json, key, env.logger, env)
    }
}
