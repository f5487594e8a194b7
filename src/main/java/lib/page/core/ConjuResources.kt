package lib.page.core

import android.content.Context
import lib.wordbit.R

/**
 * The string arrays of the verb conjugation list: one tense per set, six persons per tense
 * (yo, tú, él/ella/Ud., nosotros, vosotros, ellos/ellas/Uds.).
 */
object ConjuResources {
    /**
     * Six, one per person listed above.
     */
    fun getSetCount() = 6

    fun getHeaderArrayRes() = R.array.conju_header

    /** No tense has an explanation line. */
    fun getExplainArrayRes() = 0

    /** Every tense has the same six persons. */
    fun getPrefixArrayRes(context: Context, header: String, explain: String) = R.array.conju_prefix

    /**
     * Every tense header gets the same normal background, whatever the header text.
     */
    fun getHeaderBackgroundRes(context: Context, header: String) = R.drawable.bg_example_type_nor
}
