package lib.wordbit.search

import kotlinx.coroutines.CoroutineScope

class SearchAutoCoroutine(
    private val fragment: SearchDrawerFragment,
    private val str: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the adapter's current item count as the index, so an empty adapter starts a fresh
     * search.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Search locally, continuing after the items the adapter already shows
        fragment.viewModel.searchMeanItemsInLocal(str, fragment.mSearchAutoListener, fragment.mAutoAdapter?.itemCount ?: 0)
    }
}
