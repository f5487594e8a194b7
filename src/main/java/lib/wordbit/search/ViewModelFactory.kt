/*
 * Gives a new SearchDrawerFragmentViewModel each time it is invoked.
 */
package lib.wordbit.search

object ViewModelFactory : Function0<SearchDrawerFragmentViewModel> {
    override fun invoke(): SearchDrawerFragmentViewModel {
        return SearchDrawerFragmentViewModel()
    }
}
