package lib.page.core

/**
 * Table and column names of the learnlevel table in user.db (LearnLevelStore).
 */
object LearnLevelDbHelper {
    /**
     * These names must match the learnlevel table in existing databases, or queries on them fail.
     */
    const val TABLE_NAME_LEARNLEVEL = "learnlevel"
    const val COLUMN_ITEM_ID = "item_id"
    const val COLUMN_CATEGORY_ID = "category_id"
    const val COLUMN_LEVEL = "level"
    const val COLUMN_WORD = "word"
    const val COLUMN_UPDATE_AT = "update_at"
    const val COLUMN_ITEM_TYPE = "item_type"
    const val COLUMN_ACTIVE = "active"
}
