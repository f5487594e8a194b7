/*
 * A sealed union of background variants, of which only Solid is shown; every operation dispatches
 * on the variant with an exhaustive when and forwards to the wrapped SolidBackground. fromJson
 * reads the "type" field and either builds Solid directly or hands the JSON to a lookup on the
 * environment, throwing when that lookup gives nothing usable. hash() is computed once per
 * instance and then reused.
 */
package lib.page.core

import org.json.JSONException
import org.json.JSONObject

sealed class Background : ow3, vb3 {
    open class Solid(open val value: SolidBackground) : Background()

    open fun unwrapValue(): Any = when (this) {
        is Solid -> value
    }

    /**
     * Null until hash() first runs; every later call returns this value without recomputing.
     */
    private var cachedHash: Int? = null

    override fun hash(): Int {
        val currentHash = cachedHash
        if (currentHash != null) return currentHash

        // The variant's class hash is added to the wrapped value's hash, so the variant takes part
        // in the result.
        val hashCode = this::class.hashCode() + when (this) {
            is Solid -> value.hash()
        }
        cachedHash = hashCode
        return hashCode
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject = when (this) {
        is Solid -> value.toJson()
    }

    companion object {
        @Throws(ih5::class)
        fun fromJson(env: JsonEnvironment, json: JSONObject): Background {
            return when (val type = json.b<String>("type", logger = env.b(), env = env)) {
                "solid" -> Solid(SolidBackground.parser.parse(env, json))
                else -> when (val result = env.a().a(type, json)) {
                    is o62 -> result.a(env, json)
                    else -> throw jh5.u(json, "type", type)
                }
            }
        }

        /**
         * Wraps fromJson as a two-argument function for callers that take an (env, json) factory.
         */
        val CREATOR: Function2<JsonEnvironment, JSONObject, Background> = { env, json ->
            fromJson(env, json)
        }
    }
}
