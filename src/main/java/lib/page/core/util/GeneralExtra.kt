/*
 * Holds string key-value pairs, defaulting to an empty map.
 */
package lib.page.core.util

data class GeneralExtra(val map: Map<String, String> = mapOf())
