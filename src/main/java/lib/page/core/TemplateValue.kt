/*
 * Wraps either a regex or an expression template in one sealed value that can be hashed, written
 * to JSON, and parsed from JSON by its type field. hash and toJson both delegate to the wrapped
 * template.
 */
package lib.page.core

import org.json.JSONException
import org.json.JSONObject

sealed class TemplateValue : Hashable, JsonSerializable {

    /**
     * Caches the first computed hash; later calls return it without recomputing.
     */
    private var _hash: Int? = null

    override fun hash(): Int {
        _hash?.let { return it }

        // The class's own hashCode is added so that a RegexValue and an ExpressionValue whose
        // inner hashes are equal get different sums.
        return (this::class.hashCode() +
                when (this) {
                    is RegexValue -> {
                        value.hash()
                    }
                    is ExpressionValue -> {
                        value.hash()
                    }
                }).also { _hash = it }
    }

    @Throws(JSONException::class)
    override fun toJson(): JSONObject {
        return when (this) {
            is RegexValue -> {
                value.toJson()
            }
            is ExpressionValue -> {
                value.toJson()
            }
        }
    }

    companion object Parser {

        @Suppress("unused")
        val creator: (env: ParsingEnvironment, json: JSONObject) -> TemplateValue =
            { env, json -> parse(env, json) }

        @Throws(ParsingException::class)
        fun parse(env: ParsingEnvironment, json: JSONObject): TemplateValue {
            val type = readString(json, "type", env.logger, env)

            if (type == "regex") {
                return RegexValue(RegexTemplate.parse(env, json))
            }
            if (type == "expression") {
                return ExpressionValue(ExpressionTemplate.parse(env, json))
            }

            // Any other type is looked up in the registry. A result that is not a TemplateCreator,
            // such as null, fails with a type mismatch on the type field.
            return when (val templateCreator = env.templateRegistry.get(type, json)) {
                is TemplateCreator -> {
                    templateCreator.create(env, json)
                }
                else -> {
                    throw ParsingExceptions.typeMismatch(
                        json,
                        "type",
                        type
                    )
                }
            }
        }
    }

    open class RegexValue(open val value: RegexTemplate) :
        TemplateValue()

    open class ExpressionValue(open val value: ExpressionTemplate) :
        TemplateValue()
}
