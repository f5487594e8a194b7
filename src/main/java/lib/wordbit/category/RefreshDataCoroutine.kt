/*
 * Suspend function object that, run inside a coroutine, calls notiDataChanged on the dialog's
 * learn-level adapter, then on its category adapter.
 */
package lib.wordbit.category

import kotlinx.coroutines.CoroutineScope

class RefreshDataCoroutine(private val dialog: CategoryDialog) : suspend (CoroutineScope) -> Unit {
    /**
     * Tells both adapters that their data changed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.mLearnlevelAdapter.notiDataChanged()
        dialog.mCategoryAdapter.notiDataChanged()
    }
}
