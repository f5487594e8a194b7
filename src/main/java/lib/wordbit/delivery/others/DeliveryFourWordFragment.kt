/*
 * Renders content from an activity-scoped view model and lets the user save or share a picture of
 * it. Tapping download or share calls goneBtnForScreen(false), which gives the layout a framed
 * share look (logo, optional app icon, share text and line, 40dp margins, hidden buttons) and then
 * calls getBitmapFromView. That method waits one second on a background coroutine, draws the
 * scroll view's background and layoutFunMain into a bitmap, and then, on the main thread, calls
 * goneBtnForScreen(true) to restore the normal look before it returns the bitmap. The bitmap is
 * then passed to ImageShareUtil to be saved or shared.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.FlowHelper
import lib.page.core.ImageShareUtil
import lib.page.core.ScreenNavigator
import lib.page.core.ExampleFormatter
import lib.wordbit.R
import lib.wordbit.databinding.FragmentDeliveryFourWordBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryFourWordFragment: Fragment() {

    /**
     * This is shared with the host activity, so every fragment that uses activityViewModels there
     * gets the same instance.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    lateinit var binding: FragmentDeliveryFourWordBinding
    /**
     * Holds the background capture coroutine. It is reassigned on every capture and cancelled once
     * the bitmap has been delivered.
     */
    lateinit var screenjob : Job

    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // With isSet false, this suspends until the whole capture-and-restore cycle has
                // finished.
                val bitmap = goneBtnForScreen(false)
                bitmap?.let { b ->
                    ImageShareUtil.saveImage(binding.btnFunDownload, b)
                }
            }
        }
        binding.btnFunShare.setOnClickListener { v->
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap = goneBtnForScreen(false)
                bitmap?.let { b ->
                    ImageShareUtil.shareImage(v, b)
                }
            }
        }
    }

    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        var deferred = CompletableDeferred<Bitmap>()
        // Runs off the main thread so that the one-second wait does not block the UI. The result
        // comes back through deferred.
        screenjob = CoroutineScope(Dispatchers.Default).launch {
            delay(1_000)
            // The size comes from the scroll view's first child and is read after the delay, so
            // the bitmap covers the whole scrollable content and not just the visible part.
            val bitmap = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Fills the canvas with the given view's background, or with black when it has none,
            // before the content is drawn on top.
            view.background?.let {
                it.draw(canvas)
            } ?: run {
                canvas.drawColor(Color.BLACK)
            }

            // Drawing and restoring touch views, so they run on the main thread. The restore comes
            // only after layoutFunMain has been drawn, so the share styling appears in the
            // picture.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(bitmap)
                screenjob.cancel()
            }
        }
        return deferred.await()
    }

    suspend fun goneBtnForScreen(isSet: Boolean): Bitmap? {
        if (isSet) {
            binding.layoutFunMain.background = null
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = ExampleFormatter.dpToPx(0)
                topMargin = ExampleFormatter.dpToPx(0)
                bottomMargin = ExampleFormatter.dpToPx(0)
                rightMargin = ExampleFormatter.dpToPx(0)
            }
            binding.imageLogo.visibility = View.GONE
            binding.imgAppIcon.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE
        } else {
            binding.imageLogo.visibility = View.VISIBLE
            // The app icon is shown only when the screen config enables it. Otherwise it keeps its
            // current visibility.
            if (ScreenNavigator.getConfig().showAppIcon) binding.imgAppIcon.visibility = View.VISIBLE
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE
            (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = ExampleFormatter.dpToPx(40)
                topMargin = ExampleFormatter.dpToPx(40)
                bottomMargin = ExampleFormatter.dpToPx(40)
                rightMargin = ExampleFormatter.dpToPx(40)
            }
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }
        var deferred = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            if (isSet) {
                // In restore mode null is returned and no new capture is started.
                deferred.complete(null)
                return@launch
            }
            // Suspends until getBitmapFromView finishes, which includes its one-second delay and
            // the restore of the normal layout.
            deferred.complete(
                getBitmapFromView(
                    binding.layoutFunScroll,
                    binding.layoutFunScroll.getChildAt(0).width,
                    binding.layoutFunScroll.getChildAt(0).height
                )
            )
        }
        return deferred.await()
    }

    fun observeContent() {
        FlowHelper.launchOnFragment(this) {
            // One observer is built per launch and receives each content value while the view
            // lifecycle is at least started.
            val observer = ContentObserver2(this@DeliveryFourWordFragment)
            viewModel.content.observe(viewLifecycleOwner) { observer(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentDeliveryFourWordBinding>(
            inflater, R.layout.fragment_delivery_four_word, container, false
        ).apply {
            lifecycleOwner = this@DeliveryFourWordFragment
            (imgMain.layoutParams as LinearLayout.LayoutParams).height = ExampleFormatter.dpToPx(208)
        }
        // Both calls use binding, so they must come after it is assigned above.
        observeContent()
        btnOnClick()
        return binding.root
    }
}
