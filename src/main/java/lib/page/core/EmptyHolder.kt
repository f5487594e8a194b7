package lib.page.core

/**
 * Stateless marker class with no members.
 */
class EmptyHolder
