package lib.page.core

/** The learning statistics texts shown by the learn statistics screen's layout. */
data class StaticData(
    val subtitle: String?,
    val knowTotal: String?,
    val knownChange: String?,
    val curiousTotal: String?,
    val curiousChange: String?,
    val bookmarkTotal: String?,
    val bookmarkChange: String?,
    val confuseTotal: String?,
    val confuseChange: String?,
    val wronglistTotal: String?,
    val wronglistChange: String?
)
