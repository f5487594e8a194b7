package lib.page.core

/**
 * One row of category_type: the id and the title shown over its categories.
 */
class TypeData(val id: Int, val title: String)
