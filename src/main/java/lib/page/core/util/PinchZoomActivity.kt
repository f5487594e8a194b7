/*
 * Shows one image full-screen in a dimmed window, loaded with Glide from a URL extra or else a
 * drawable resource extra, and closes itself when neither is usable. A zoom hint is hidden three
 * seconds later by a coroutine, and a counter kept through RemoteConfig hides it at once after
 * enough openings.
 */
package lib.page.core.util

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.RemoteConfig
import lib.page.core.databinding.ActivityPinchZoomBinding

class PinchZoomActivity : BaseActivity2() {

    lateinit var binding: ActivityPinchZoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pinch_zoom)

        // Stretches the dialog-like window to full size, and 0.8 dims what lies behind it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setDimAmount(0.8f)

        // Hide the zoom hint after three seconds
        lifecycleScope.launch {
            delay(3000)
            withContext(Dispatchers.Main) {
                binding.imgZoomHint.visibility = View.GONE
            }
        }

        // Defaults to -1 so a missing extra fails the positive check below and leads to finish.
        val drawableRes = intent.getIntExtra(DRAWABLE_RES, -1)
        val imgUrl = intent.getStringExtra(IMG_URL)

        // A non-empty URL wins over a drawable id when both are passed.
        if(imgUrl != null && imgUrl.isNotEmpty()) {
            Glide.with(this)
                .load(imgUrl)
                .into(binding.photoView)
        } else if(drawableRes > 0) {
            Glide.with(this)
                .load(drawableRes)
                .into(binding.photoView)
        } else {
            // finish does not return, so the rest of onCreate still runs.
            finish()
        }

        with(ViewExtensions) {
            binding.btnClose.onThrottleClick {
                finish()
            }
        }

        // The hint is no longer shown once the screen has been opened ten times
        val pinchCount = RemoteConfig.getInt(PINCH_TIME, 1)
        // The count starts at 1 and rises by one per opening: the ninth opening reads 9 and stores
        // 10, and the tenth reads 10, hides the hint and stops counting.
        if(pinchCount == 10) {
            binding.imgZoomHint.visibility = View.GONE
        } else {
            RemoteConfig.setInt(PINCH_TIME, pinchCount + 1)
        }
    }

    companion object {
        val IMG_URL = "img_url"
        val DRAWABLE_RES = "drawable_res"
        val PINCH_TIME = "pinchTime"
    }
}
