/*
 * Adapts AbstractAnnotationCollector to AnnotationDescriptor by supplying its type, class and
 * meta-annotations, and by flattening its argument values into strings.
 */
package lib.page.core

class TypeAnnotationCollector(
    javaTypeEnhancementState: JavaTypeEnhancementState
) : AbstractAnnotationCollector<AnnotationDescriptor>(javaTypeEnhancementState) {


    /**
     * With considerOnlyDefault set, only the argument named DEFAULT_ANNOTATION_ARGUMENT
     * contributes strings.
     */
    override fun collectStrings(annotation: AnnotationDescriptor, considerOnlyDefault: Boolean): Iterable<String> =
        annotation.argumentValueByName.flatMap { (name, value) ->
            // If the default value flag is on, collect only the default argument.
            if (considerOnlyDefault && name != DEFAULT_ANNOTATION_ARGUMENT)
                emptyList()
            else
                collectValueStrings(value)
        }

    override fun getType(annotation: AnnotationDescriptor) = annotation.type
    /**
     * Throws when the class is not found in the module, whereas getAnnotations returns an empty
     * list in that case.
     */
    override fun getAnnotationClass(annotation: AnnotationDescriptor): Any = annotation.findClassInModule()!!
    override fun getAnnotations(annotation: AnnotationDescriptor) = annotation.findClassInModule()?.annotations ?: emptyList()

    /**
     * Keeps enum entry names and recurses into arrays, so an array of two enum entries yields two
     * names, and any other constant kind yields nothing.
     */
    fun collectValueStrings(v: ConstantValue<*>): List<String> =
        when (v) {
            is EnumValue -> listOf(v.enumEntryName.asString())
            is ArrayValue -> v.value.flatMap(::collectValueStrings)
            else -> emptyList()
        }
}
