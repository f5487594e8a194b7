/*
 * Lookup contract for functions, variables and classifiers by Name, along with the set of names
 * each kind holds. EmptyMemberScope answers every lookup with null or an empty collection.
 */
package lib.page.core

interface MemberScope {

    fun getContributedFunctions(name: Name): FunctionDescriptor?

    fun getContributedVariables(name: Name): Collection<Variable>

    fun getContributedClassifier(name: Name): ClassDescriptor?

    fun getFunctionNames(): Set<Name>

    fun getVariableNames(): Set<Name>

    fun getClassifierNames(): Set<Name>

    // Scope that contains nothing.
    public object EmptyMemberScope : MemberScope {
        override fun getContributedFunctions(name: Name): FunctionDescriptor? = null
        // Returns a List, which is narrower than the Collection the interface declares.
        override fun getContributedVariables(name: Name): List<Variable> = emptyList()
        override fun getContributedClassifier(name: Name): ClassDescriptor? = null
        override fun getFunctionNames(): Set<Name> = emptySet()
        override fun getVariableNames(): Set<Name> = emptySet()
        override fun getClassifierNames(): Set<Name> = emptySet()
    }
}
