/*
 * Function object that passes a ParsingEnv and a JSONObject to IndicatorConfig.parse and returns
 * the result.
 */
package lib.page.core

import org.json.JSONObject

object JsonParserFactory : (ParsingEnv, JSONObject) -> IndicatorConfig {
    override fun invoke(env: ParsingEnv, it: JSONObject): IndicatorConfig = IndicatorConfig.parse(env, it)
}
