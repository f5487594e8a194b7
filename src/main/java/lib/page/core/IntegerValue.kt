/*
 * Wraps a Long expression as a value that converts to and from JSON with type "integer" and a
 * "value" field. The hash combines the class with the value and is cached on first use.
 */
package lib.page.core

import org.json.JSONObject

open class IntegerValue(val value: Identifier<Long>) : JsonSerializable, Hashable {

    private var cachedHash: Int? = null

    override fun hash(): Int {
        // Returns the hash saved by an earlier call.
        cachedHash?.let { return it }
        val hash = this::class.hashCode() + value.hashCode()
        cachedHash = hash
        return hash
    }

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.write("type", "integer")
        json.writeExpression("value", value)
        return json
    }

    companion object {
        fun fromJson(
            parsingEnvironment: ParsingEnvironment,
            json: JSONObject
        ): IntegerValue {
            val logger = parsingEnvironment.logger
            val value = JsonParser.readExpression(json, "value", ParsingConvertersLong.numberToLong(), logger, parsingEnvironment, TYPE_HELPER_INT)
            return IntegerValue(value)
        }

        /**
         * Function form of fromJson, for parsers that take a factory.
         */
        val CREATOR: (ParsingEnvironment, JSONObject) -> IntegerValue = { env, it ->
            fromJson(env, it)
        }
    }
}
