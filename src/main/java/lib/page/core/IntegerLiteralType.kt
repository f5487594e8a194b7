/*
 * Models an integer literal's type constructor: it carries the literal's Long value and reports
 * possibleTypes as its supertypes, and it has no parameters or declaration and is not denotable.
 */
package lib.page.core

class IntegerLiteralType : TypeConstructor {
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeConstructor {
        return this
    }

    var value: Long = 0
    private lateinit var builtIns: ModuleDescriptor

    override fun isDenotable(): Boolean = false
    override fun getDeclarationDescriptor(): Nothing? = null
    /**
     * possibleTypes is lateinit, so this throws if it is read before being assigned.
     */
    override fun getSupertypes(): Collection<AdKind> = possibleTypes
    override fun getParameters(): List<TypeParameterDescriptor> = listOf()
    override fun getBuiltIns(): KotlinBuiltIns =
        builtIns.builtIns

    lateinit var possibleTypes: ArrayList<AdKind>

    override fun toString(): String {
        return "IntegerValueType($value)"
    }
}
