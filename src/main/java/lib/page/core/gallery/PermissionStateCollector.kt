/*
 * Flow collector that, for each Unit it receives, has the gallery activity check
 * read-external-storage permission below Android 13, using localized title, description and button
 * text.
 */
package lib.page.core.gallery

import android.Manifest
import android.os.Build
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.R

/**
 * Android 13 미만에서 값이 전달되면 사진 접근 권한을 요청하는 FlowCollector
 */
internal class PermissionStateCollector<T>(private val activity: GalleryPickerActivity): FlowCollector<Unit> {
    suspend fun checkStoragePermission(permission: Unit) {
        // From Android 13 (TIRAMISU) on, no request is made here.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            activity.checkPermission(
                permission = Manifest.permission.READ_EXTERNAL_STORAGE,
                title = activity.getString(R.string.txt_permission_require_photo_title),
                description = activity.getString(R.string.txt_permission_require_photo_desc),
                btnConfirmTxt = activity.getString(R.string.txt_do_permission)
            )
        }
    }

    /**
     * Each emission triggers one check; the value carries no data.
     */
    override suspend fun emit(value: Unit) {
        return checkStoragePermission(value)
    }
}
