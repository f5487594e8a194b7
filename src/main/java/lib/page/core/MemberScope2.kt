/*
 * Declares a resolution scope that can also list the names of its functions, variables and
 * classifiers, and whose lookups by name return collections that may hold null descriptors.
 * EmptyMemberScope reports empty sets for all three kinds of name, and the companion's nameFilter
 * accepts every name through AcceptAllNames.
 */
package lib.page.core

interface MemberScope2 : ResolutionScope {
    fun getFunctionNames(): Set<Name>

    override fun getFunctions(name: Name, location: LookupLocation): Collection<FunctionDescriptor?>

    override fun getVariables(name: Name, location: LookupLocation): Collection<VariableDescriptor?>

    fun getVariableNames(): Set<Name>

    /**
     * This is the only one of the name sets that can be null, and EmptyMemberScope narrows it to a
     * non-null empty set.
     */
    override fun getClassifierNames(): Set<Name>?

    companion object Companion {
        val nameFilter: Function1<Name, Boolean>
            get() = AcceptAllNames
    }

    object EmptyMemberScope : BaseMemberScope() {
        override fun getFunctionNames(): Set<Name> {
            return emptySet()
        }

        override fun getVariableNames(): Set<Name> {
            return emptySet()
        }

        override fun getClassifierNames(): Set<Name> {
            return emptySet()
        }
    }

    object AcceptAllNames : Function1<Name, Boolean> {
        override fun invoke(name: Name): Boolean {
            return true
        }
    }
}
