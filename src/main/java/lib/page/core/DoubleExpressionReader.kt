/*
 * Reads the value under a key of a JSON object as a Double expression, converting it with the
 * double convertor and accepting only values above zero.
 */
package lib.page.core

import org.json.JSONObject

object DoubleExpressionReader : Function3<String, JSONObject, JsonEnvironment, Identifier<Double>> {
    override fun invoke(key: String, json: JSONObject, env: JsonEnvironment): Identifier<Double> {
        return JsonValueParser.readExpression<Double>(
            json,
            key,
            ParsingConvertors.getDoubleToDouble(),
            PercentageTemplate.VALIDATOR,
            env.logger,
            env,
            TypeHelpers.TYPE_HELPER_DOUBLE
        )
    }
}
