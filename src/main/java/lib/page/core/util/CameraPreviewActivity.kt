/*
 * A camera screen built on CameraX's LifecycleCameraController. onCreate connects the controller
 * to the preview view, and the shutter writes one JPEG and then ends the activity.
 */
package lib.page.core.util

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import java.io.File
import lib.page.core.R

/**
 * Full-screen camera preview with one shutter button. The photo is saved under the app's files
 * and its path returned as the "data_url" extra with RESULT_OK.
 */
class CameraPreviewActivity : AppCompatActivity() {

    private lateinit var controller: LifecycleCameraController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_preview)
        controller = LifecycleCameraController(this)
        // The camera opens and closes with this activity's lifecycle, so it needs no manual
        // release.
        controller.bindToLifecycle(this)
        findViewById<PreviewView>(R.id.camera_preview).controller = controller
        findViewById<View>(R.id.btn_capture).setOnClickListener { takePicture() }
    }

    private fun takePicture() {
        val dir = File(filesDir, "camera").apply { mkdirs() }
        // The file is named camera_<millis>.jpg; mkdirs above does nothing if the folder already
        // exists.
        val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
        // The callbacks run on the main executor, so setResult and finish are called on the UI
        // thread.
        controller.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    setResult(RESULT_OK, Intent().putExtra("data_url", file.absolutePath))
                    finish()
                }

                // Finishes without setResult, so the caller gets RESULT_CANCELED and no path.
                override fun onError(exception: ImageCaptureException) {
                    CLog.e("CameraPreview", "capture failed: ${exception.message}")
                    finish()
                }
            }
        )
    }
}
