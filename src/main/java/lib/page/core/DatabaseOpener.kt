/*
 * Declares how a DatabaseProvider is opened from a context, name, version and optional callbacks.
 */
package lib.page.core

import android.content.Context

interface DatabaseOpener {
    fun open(
        context: Context,
        name: String?,
        version: Int,
        callback: DatabaseProvider.Callback2?,
        migrationCallback: DatabaseProvider.MigrationCallback?
    ): DatabaseProvider
}
