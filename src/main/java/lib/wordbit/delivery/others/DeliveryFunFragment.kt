/*
 * Shows one content item from an activity-shared view model and can export it as an image.
 * observeContent fills the text views whenever the view model's content changes, wires
 * text-to-speech, and hides the word and explanation sections when their values are empty. The
 * download and share buttons call goneBtnForScreen(false), which restyles the layout as a share
 * card and then calls getBitmapFromView. That waits a second, draws the layout into a bitmap on
 * the main thread, calls goneBtnForScreen(true) to restore the normal look, and returns the bitmap
 * to the click handler.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import lib.page.core.ContentLoader
import kotlinx.coroutines.CoroutineScope
import lib.page.core.Dispatchers
import lib.page.core.ImageShareUtil
import kotlinx.coroutines.Job
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import kotlinx.coroutines.delay
import lib.page.core.dpToPx
import lib.page.core.launch
import lib.page.core.util.CLog
import lib.page.core.withContext
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.FragmentDeliveryFunBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryFunFragment : Fragment() {
    lateinit var binding: FragmentDeliveryFunBinding
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its
     * content.
     */
    private val viewModel by activityViewModels<DeliveryOthersViewModel>()
    /**
     * Assigned only inside getBitmapFromView, so reading it before the first capture throws; each
     * capture replaces it with a new job.
     */
    lateinit var screenjob: Job

    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // Suspends for at least the one-second delay in getBitmapFromView; a null result
                // skips saving.
                val bitmap = goneBtnForScreen(false)
                bitmap?.let { ImageShareUtil.saveImage(binding.btnFunDownload, it) }
            }
        }

        // Uses the same capture path as download; the clicked view is passed on to shareImage.
        binding.btnFunShare.setOnClickListener { view ->
            lifecycleScope.launch(Dispatchers.Main) {
                val bitmap  = goneBtnForScreen(false)
                bitmap?.let { ImageShareUtil.shareImage(view, it) }
            }
        }
    }


    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        // Completed from the main-thread block below, so the caller resumes only after the layout
        // has been drawn and restored.
        val deferred = CompletableDeferred<Bitmap?>()

        // Waits for the share layout to settle, then renders it into a bitmap
        screenjob = CoroutineScope(Dispatchers.Default).launch {
            // Gives the share-card styling set by goneBtnForScreen(false) a second to be laid out
            // and drawn before the capture.
            delay(1000L)
            // Sized from the scroll view's first child, not from the width and height parameters;
            // a zero width or height makes createBitmap throw.
            var bitmap = Bitmap.createBitmap(binding.layoutFunScroll.getChildAt(0).width, binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Fills the canvas with the passed view's background, or with solid black when it has
            // none, before the layout is drawn over it.
            view.background?.draw(canvas) ?: canvas.drawColor(Color.BLACK)

            // Drawing the layout and changing views must happen on the main thread.
            withContext(Dispatchers.Main) {
                binding.layoutFunMain.draw(canvas)
                // Restores the normal layout right after drawing; the null it returns is
                // discarded.
                goneBtnForScreen(true)
                deferred.complete(bitmap)
                // Cancels the job that runs this block once the bitmap has been handed over.
                screenjob.cancel()
            }
        }
        return deferred.await()
    }



    // Switches between the normal layout and the share-card layout; in share-card mode the layout is captured as a bitmap
    suspend fun goneBtnForScreen(isdraw : Boolean) : Bitmap?{

        // With isdraw true, margins are 0, there is no background, the logo and icon are hidden,
        // and the buttons are visible. With isdraw false, margins are dpToPx(40) on each side, the
        // card background and header are shown, and the buttons are INVISIBLE, so they keep their
        // space but are not drawn into the capture.
        if(isdraw){
            binding.layoutFunMain.background = null

            val set = (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = dpToPx(0)
                topMargin = dpToPx(0)
                bottomMargin = dpToPx(0)
                rightMargin = dpToPx(0)
            }

            binding.imageLogo.visibility = View.GONE
            binding.imgAppIcon.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE

            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE

        }else{

            binding.imageLogo.visibility = View.VISIBLE
            // The app icon is shown only when the settings flag allows it, and the true branch
            // always hides it.
            if(ScreenNavigator.getSettings().showAppIcon) binding.imgAppIcon.visibility = View.VISIBLE
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE

            val set = (binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = dpToPx(40)
                topMargin = dpToPx(40)
                bottomMargin =dpToPx(40)
                rightMargin = dpToPx(40)
            }

            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }


        // When isdraw is true the deferred is completed with null and no capture is started, so
        // this call returns null at once.
        val bitmap = CompletableDeferred<Bitmap?>()
        CoroutineScope(Dispatchers.Main).launch {
            if(isdraw){
                bitmap.complete(null)
                return@launch
            }

            val width = binding.layoutFunScroll.getChildAt(0).width
            val height = binding.layoutFunScroll.getChildAt(0).height

            // Only the share-card layout (isdraw false) reaches this capture.
            bitmap.complete(getBitmapFromView(binding.layoutFunScroll, width, height))

        }


        // With isdraw false, this suspends until the capture in getBitmapFromView finishes.
        return bitmap.await()
    }

    fun observeContent(){

        viewModel.content.observe(viewLifecycleOwner) { table ->
            val mainContent = table?.get("main_content") ?: ""
            // A missing key or a null table gives an empty string, so every field below is a
            // non-null String.
            var ttsMainContent = table?.get("TTS_main_content")?:""
            val meaning = table?.get("meaning")?:""
            var word = table?.get("word")?:""
            var explanation = table?.get("explanation")?:""
            val mTitle: String = table?.get("category_name") ?: ""

            binding.textShare.setText(mTitle)

            CLog.d("GGGG", "word $word")
            CLog.d("GHLEE","table $table")


            //메인 컨텐츠 지정
            binding.textMainContent.setText(
                    TextStyler.renderWithColors(
                            mainContent,
                            true,
                            R.color.highlight_theme2,
                            R.color.main_content_nor_theme2
                    )
            )

            binding.textMeaning.setText(meaning)
            binding.textWord.setText(word)
            binding.textFunExplain.setText(explanation)

            // Falls back to the displayed main content when no separate speech text is supplied;
            // if both are empty, the TTS button does nothing.
            if (ttsMainContent.isEmpty()) ttsMainContent = mainContent


            binding.textMainContent.setTextColor(resources.getColorStateList(R.color.main_content_theme2,null))
            binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
            // Set again on each content update, so the listener speaks the ttsMainContent of the
            // latest update.
            binding.btnFunTts.setOnClickListener {
                CLog.d("GHLEE","ttsMainContent "+ttsMainContent)
                if(ttsMainContent.isNotEmpty()){
                    CLog.d("GHLEE","실행됨 tts")
                    ContentLoader.getInstance().speak(arrayOf(ttsMainContent))
                    binding.lottieDelivery.playAnimation()
                }
            }


            //설명
            if (explanation.isEmpty()) binding.textFunExplain.visibility = View.GONE
            else{
                // The plain text set above is replaced here by the TextStyler.renderPlain result.
                binding.textFunExplain.visibility = View.VISIBLE
                binding.textFunExplain.text= TextStyler.renderPlain(explanation)
            }

            //단어장
            if (word.isEmpty()) {
                // An empty word hides both the header and the value.
                binding.textWordTitle.visibility = View.GONE
                binding.textWord.visibility = View.GONE
            }else{
                binding.textWordTitle.visibility = View.VISIBLE
                binding.textWord.visibility = View.VISIBLE
                ThemeUtil.applyLightHeaderStyle(binding.textWordTitle)

                binding.textWord.text = word

            }

            //스토리 업데이트
            lifecycleScope.launch (Dispatchers.Default){
                // Runs on a background dispatcher after a 100 ms delay, once per content update.
                delay(100L)
                DeliveryUtil.updateStory(this@DeliveryFunFragment)
            }

            }
        }





    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated before btnOnClick and observeContent, because both read the lateinit binding
        // immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_fun, container, false)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        btnOnClick()
        observeContent()

        return binding.root
    }
}
