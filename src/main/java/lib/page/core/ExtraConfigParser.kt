/*
 * Exposes LayoutElement.Companion.fromJson as a function taking a ParsingEnvironment and a
 * JSONObject.
 */
package lib.page.core

import org.json.JSONObject

internal object ExtraConfigParser: Function2<ParsingEnvironment, JSONObject, LayoutElement> by LayoutElement.Companion::fromJson
