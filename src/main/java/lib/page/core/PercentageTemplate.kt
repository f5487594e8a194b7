/*
 * Percentage template read from JSON, with one "value" field that is a Double expression and must
 * be above zero. resolve turns the template plus raw data into a PercentageEntity. toJson writes
 * the field back under the type "percentage".
 */
package lib.page.core

import org.json.JSONObject

class PercentageTemplate(
    env: JsonEnvironment,
    parent: PercentageTemplate? = null,
    topLevel: Boolean = false,
    json: JSONObject
) : JsonTemplate, JsonTemplateParser<PercentageEntity> {

    /**
     * Passes the parent's value field, when there is a parent, and the topLevel flag to the field
     * parser, which checks values with VALUE_IS_POSITIVE.
     */
    val value: TemplateField<Identifier<Double>> = JsonPropertyParser.readFieldWithExpression<Double>(
        json,
        "value",
        topLevel,
        parent?.value,
        ParsingConvertors.getDoubleToDouble(),
        VALUE_IS_POSITIVE,
        env.logger,
        env,
        TypeHelpers.TYPE_HELPER_DOUBLE
    )

    override fun resolve(env: JsonEnvironment, rawData: JSONObject): PercentageEntity {
        return PercentageEntity(
            value = FieldResolver.resolve(value, env, "value", rawData, READ_DOUBLE_EXPRESSION),
        )
    }

    override fun toJson(): JSONObject {
        val rawData = JSONObject()
        JsonWriter.writeString(rawData, "type", "percentage");
        JsonFieldWriter.writeExpression(rawData, "value", value);
        return rawData
    }

    companion object {
        @kotlin.jvm.JvmField
        val VALUE_IS_POSITIVE = ValueValidator<Double> { value ->  value > 0 }
        private val VALUE_IS_POSITIVE_COPY = ValueValidator<Double> { value -> value > 0 }
        private val READ_STRING_VALUE: Function3<String, JSONObject, JsonEnvironment, String> = StringValueReader
        private val READ_DOUBLE_EXPRESSION: Function3<String, JSONObject, JsonEnvironment, Identifier<Double>> = DoubleExpressionReader
        private val TEMPLATE_PARSER: Function2< JsonEnvironment,  JSONObject, PercentageTemplate> = PercentageTemplateParser
        /**
         * The parser builds templates with no parent and topLevel false.
         */
        val PARSER get() = TEMPLATE_PARSER
        val VALIDATOR get() = VALUE_IS_POSITIVE_COPY
    }
}
