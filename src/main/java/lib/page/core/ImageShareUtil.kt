package lib.page.core

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import lib.page.core.util.CLog
import lib.page.core.util.ToastUtil2
import lib.wordbit.R

/**
 * Saves a captured delivery card to the gallery (Pictures) or shares it through the system
 * chooser. The view only gives the context.
 */
object ImageShareUtil {

    private fun insert(view: View, bitmap: Bitmap): Uri? {
        val resolver = view.context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "delivery_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        return try {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uri
        } catch (e: Exception) {
            CLog.e("image save failed : ${e.message}")
            null
        }
    }

    fun saveImage(view: View, bitmap: Bitmap) {
        if (insert(view, bitmap) != null) {
            ToastUtil2.message(R.string.my_delivery_edit_save_toast, Toast.LENGTH_SHORT)
        }
    }

    fun shareImage(view: View, bitmap: Bitmap) {
        val uri = insert(view, bitmap) ?: return
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(send, view.context.getString(R.string.select_app_for_share))
        if (view.context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        view.context.startActivity(chooser)
    }

    fun View.fileFrom(bitmap: Bitmap) = saveImage(this, bitmap)

    fun View.share(bitmap: Bitmap) = shareImage(this, bitmap)
}
