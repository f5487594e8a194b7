package lib.page.core

/**
 * Outcome of a permission screen (bottom sheet or dialog): granted, or denied with the permissions
 * that are still missing (empty when the caller does not know them).
 */
interface PermissionListener {
    fun onGranted()

    fun onDenied(deniedList: List<String> = emptyList())
}
