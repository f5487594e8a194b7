/*
 * Passes a request's outcome to a SearchAutoListener: a response string is parsed into the view
 * model's list, and an error just calls onError.
 */
package lib.wordbit.search

import lib.page.core.bv6
import lib.page.core.g
import lib.wordbit.search.SearchDrawerFragment.SearchAutoListener

class SearchCallback(
    private val model: SearchDrawerFragmentViewModel,
    private val listener: SearchAutoListener,
): bv6 {
    override fun b(res: String) {
        val i = model.parsingData(res)
        listener.onResult(i, model.mSearchResult)
    }

    override fun a(error: g) {
        listener.onError()
    }
}
