/*
 * Models a scale mode as either a default or a stretch variant, each wrapping its own template
 * type. parse reads the "type" field. If that field names a stored template, the template's
 * variant decides the match and its value becomes the parent of the new template. resolve turns a
 * template into ScaleModeData for the given data, and toJson writes only the wrapped template's
 * JSON.
 */
package lib.page.core

import org.json.JSONObject

sealed class ScaleMode : JsonWritable, JsonTemplate<ScaleModeData> {
    open class DefaultScale(open val value: DefaultScaleTemplate) : ScaleMode()
    open class StretchScale(open val value: StretchScaleTemplate) : ScaleMode()

    companion object Parser {
        val PARSER: Function2<ParsingEnv, JSONObject, ScaleMode> = {
            env, json -> parse(env, json = json)
        }

        @Throws(ParsingException::class)
        fun parse(env: ParsingEnv, topLevel: Boolean = false, json: JSONObject): ScaleMode {
            val context = env.logger()

            val typeRef: String = json.readValue("type", logger = context, env = env)
            // typeRef is either a variant name or the id of a stored template; an id stored for a
            // stretch mode matches "stretch" below, while a plain "default" is used as it stands.
            val type = env.templates().get(typeRef) as? ScaleMode
            val matchType: String = type?.getTypeName() ?: typeRef
            return when (matchType) {
                "default" -> {
                    val templateVal = type?.resolveValue() as DefaultScaleTemplate?
                    DefaultScale(DefaultScaleTemplate(env, templateVal, topLevel, json))
                }
                "stretch" -> {
                    val templateVal = type?.resolveValue() as StretchScaleTemplate?
                    StretchScale(StretchScaleTemplate(env, templateVal, topLevel, json))
                }
                else -> {
                    // Any other name left after the template lookup fails parsing, and the error
                    // reports the "type" field.
                    throw ParsingErrors.invalidValue(json, "type", matchType)
                }
            }
        }
    }

    open fun getTypeName(): String = when (this) {
        is DefaultScale -> "default"
        is StretchScale -> "stretch"
    }

    override fun resolve(env: ParsingEnv, data: JSONObject): ScaleModeData {
        return when (this) {
            is DefaultScale -> ScaleModeData.Default(value.resolve(env, data))
            is StretchScale -> ScaleModeData.Stretch(value.resolve(env, data))
        }
    }

    open fun resolveValue(): Any = when (this) {
        is DefaultScale -> value
        is StretchScale -> value
    }

    override fun toJson(): JSONObject {
        val json = when (val v = this) {
            is DefaultScale -> v.value.toJson()
            is StretchScale -> v.value.toJson()
        }

        return json
    }
}
