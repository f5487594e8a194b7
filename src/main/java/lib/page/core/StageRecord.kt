package lib.page.core

/**
 * One day of history rows for a stage: the date and the count as the query returns them.
 */
class StageRecord(val date: Int, val count: String)
