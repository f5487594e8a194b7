/*
 * Represents a solid-color background whose color is an Expression<Int>. It converts to and from
 * JSON with a type tag of solid and caches its hash after the first call.
 */
package lib.page.core

import org.json.JSONObject

class SolidBackground(
    val color: Expression<Int>
) : JSONSerializable, Hashable {
    private var hash: Int? = null

    override fun writeToJSON(): JSONObject {
        return JSONObject().apply {
            JsonParsingUtils.writeExpression(this, "color", color, Converters.colorIntToString())
            JsonParsingUtils.write(
                json = this,
                key = "type",
                value = "solid"
            )
        }
    }

    override fun hash(): Int {
        // The hash is computed once. Because color is a val, the cached value stays valid as long
        // as the color's own hash does not change.
        hash?.let { return it }

        val result = this::class.hashCode() + color.hashCode()
        hash = result
        return result
    }

    companion object Parser {
        val CREATOR: Function2<ParsingEnvironment, JSONObject, SolidBackground> =
            { env, it -> fromJson(env, it) }

        /**
         * Reads the color key through the string-to-color converter and the color type helper,
         * with the environment's logger for reporting.
         */
        fun fromJson(env: ParsingEnvironment, json: JSONObject): SolidBackground {
            val logger: Logger = env.logger
            return SolidBackground(
                color = JsonParsers.readExpression(
                    json,
                    "color",
                    Converters.stringToColorInt(),
                    logger,
                    env,
                    TypeHelpers.TYPE_HELPER_COLOR
                )
            )
        }

    }
}
