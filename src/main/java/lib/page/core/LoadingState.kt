package lib.page.core

/**
 * The loading state an Activatable reports.
 */
interface LoadingState
