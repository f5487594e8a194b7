package lib.page.core

/** What BaseActivity2's permission checks report to: granted or denied. */
interface PermissionCallback : PermissionListener
