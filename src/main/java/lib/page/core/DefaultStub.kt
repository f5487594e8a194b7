/*
 * Internal concrete subclass of BaseSpec that adds no members of its own.
 */
package lib.page.core

internal class DefaultStub : BaseSpec()
