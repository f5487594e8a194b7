package lib.page.core

/**
 * A pair of in and out projections of the same type parameter
 */
class TypeParamProjection(val typeParameter: TypeParameterInfo,
                          val inProjection: AdKind,
                          val outProjection: AdKind) {
    /**
     * Equality goes through KotlinTypeChecker.areEqualTypes rather than through equals on the two
     * projections.
     */
    fun areProjectionsEqual(): Boolean {
        return KotlinTypeChecker.areEqualTypes(inProjection, outProjection)
    }

}
