/*
 * Captures List<MatchingData> so Gson can read JSON into that generic type.
 */
package lib.wordbit.delivery.matching

import com.google.gson.reflect.TypeToken
import lib.page.core.MatchingData

class HintListTypeToken : TypeToken<List<MatchingData>>()
