package lib.page.core

/** The same builder under the name BaseActivity2 uses: PermissionRequest.create(). */
typealias PermissionRequest = PermissionRequestBuilder
