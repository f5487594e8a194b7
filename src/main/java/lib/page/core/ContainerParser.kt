/*
 * Adapts Container.fromJson into a two-argument function taking the parsing environment and a JSON
 * object.
 */
package lib.page.core

import org.json.JSONObject

object ContainerParser: Function2<ParsingEnvironment, JSONObject, Container> {
    override fun invoke(env: ParsingEnvironment, it: JSONObject): Container {
        return Container.fromJson(env, it)
    }
}
