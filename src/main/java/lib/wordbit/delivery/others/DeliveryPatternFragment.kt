/*
 * Renders one pattern entry from the activity's shared view model as a card and turns that card
 * into bitmaps for download and share. onCreateView inflates the binding first, then registers the
 * content observer and the button listeners, because both read binding. On each content emission
 * the observer rewrites every section, hiding a section and its title or divider when its field is
 * empty. Capture runs through CompletableDeferred values: a coroutine block on the main thread
 * gets the deferred and completes it, and the suspending caller awaits it. goneBtnForScreen
 * switches the card between a full-screen state and an edit state before it asks for a capture.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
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
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.ContentLoader
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.toPx
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.FragmentDeliveryPatternBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryPatternFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment in that activity that uses
     * DeliveryOthersViewModel shares the same content.
     */
    private val viewModel by activityViewModels<DeliveryOthersViewModel>()
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, which is why the observer and listeners are set up
     * only after inflation.
     */
    lateinit var binding: FragmentDeliveryPatternBinding

    /**
     * Overwritten by each getBitmapFromView call, so it holds only the most recent capture job.
     * Reading it before the first call throws.
     */
    lateinit var screenjob: Job

    // About content
    fun observeContent() {
        //DeliveryOthersViewModel 의 content 가 변하면 실행한다.
        viewModel.content.observe(viewLifecycleOwner) {
            CLog.d("GHLEE", "table -> $it ")
            // Each field is read with ?: "", so a null map or a missing key produces an empty
            // string. The isEmpty checks below then hide the matching section.
            val content = it?.get("main_content") ?: ""
            val ttsMainContent = it?.get("TTS_main_content") ?: ""
            val meaning = it?.get("meaning") ?: ""
            val word = it?.get("word") ?: ""
            val explettion = it?.get("explanation") ?: ""
            val shortform = it?.get("shortform") ?: ""
            val similar = it?.get("similar") ?: ""
            val texExample1 = it?.get("TTS_example1") ?: ""
            val example1 = it?.get("example1") ?: ""
            val example1Meaning = it?.get("example1_meaning") ?: ""

            val texExample2 = it?.get("TTS_example2") ?: ""
            val example2 = it?.get("example2") ?: ""
            val example2Meaning = it?.get("example2_meaning") ?: ""

            val texExample3 = it?.get("TTS_example3") ?: ""
            val example3 = it?.get("example3") ?: ""
            val example3Meaning = it?.get("example3_meaning") ?: ""

            val texExample4 = it?.get("TTS_example4") ?: ""
            val example4 = it?.get("example4") ?: ""
            val example4Meaning = it?.get("example4_meaning") ?: ""

            val texExample5 = it?.get("TTS_example5") ?: ""
            val example5 = it?.get("example5") ?: ""
            val example5Meaning = it?.get("example5_meaning") ?: ""

            val texExample6 = it?.get("TTS_example6") ?: ""
            val example6 = it?.get("example6") ?: ""
            val example6Meaning = it?.get("example6_meaning") ?: ""
            val title = it?.get("category_name") ?: ""

            // Set outside the with block. goneBtnForScreen shows this title only in the edit
            // state.
            binding.textShare.text = title

            // Inside with(binding), bare view names resolve to the binding's views.
            with(binding) {
                //메인
                textMainContent.text =
                    TextStyler.renderWithColors(
                        content,
                        true,
                        R.color.highlight_theme2,
                        R.color.main_content_nor_theme2,
                    )
                textMeaning.text = meaning
                textWord.text = word

                /* 본문 음성 */
                btnTts.visibility = View.GONE
                // The TTS button appears only when there is text to speak. In that case the main
                // text also switches to the main_content_theme2 color state list.
                if (ttsMainContent.isEmpty()) {
                    btnTts.visibility = View.GONE
                } else {
                    btnTts.visibility = View.VISIBLE
                    btnTts.setImageResource(R.drawable.icon_tts_theme2)
                    textMainContent.setTextColor(
                        resources.getColorStateList(
                            R.color.main_content_theme2,
                            null
                        )
                    )
                }
                // The listener goes on the whole content area, not on btnTts. Each emission
                // replaces the old listener, and the new one captures that emission's
                // ttsMainContent.
                layoutPatternContent.setOnClickListener {
                    if (ttsMainContent.isNotEmpty()) {
                        // Starts the animation, then passes a single-item array to speak.
                        this@DeliveryPatternFragment.binding.lottieDelivery.playAnimation()
                        ContentLoader.getInstance().speak(arrayOf(ttsMainContent))
                    }
                }

                //설명
                if (explettion.isEmpty()) {
                    textFunExplain.visibility = View.GONE
                } else {
                    textFunExplain.visibility = View.VISIBLE
                    textFunExplain.text =
                        TextStyler.styleText(explettion)
                }

                //예문
                //1
                if (example1.isEmpty()) {
                    // Example slot N reads the keys exampleN, exampleN_meaning and TTS_exampleN.
                    // The slot and its divider are hidden whenever the example text is empty, even
                    // if its meaning or TTS text is present.
                    layoutExample1.visibility = View.GONE
                    lineDeliveryExample1.visibility = View.GONE
                } else {
                    layoutExample1.visibility = View.VISIBLE
                    lineDeliveryExample1.visibility = View.VISIBLE
                    setExapmleLayout(
                        layoutExample1,
                        example1,
                        example1Meaning,
                        texExample1,
                        textExplain1,
                        textExplain1Meaning,
                        btnExplain1Tts
                    )
                }
                //2
                if (example2.isEmpty()) {
                    layoutExample2.visibility = View.GONE
                    lineDeliveryExample2.visibility = View.GONE
                } else {
                    lineDeliveryExample2.visibility = View.VISIBLE
                    layoutExample2.visibility = View.VISIBLE
                    setExapmleLayout(
                        layoutExample2,
                        example2,
                        example2Meaning,
                        texExample2,
                        textExplain2,
                        textExplain2Meaning,
                        btnExplain2Tts
                    )
                }
                //3
                if (example3.isEmpty()) {
                    layoutExample3.visibility = View.GONE
                    lineDeliveryExample3.visibility = View.GONE
                } else {
                    // Here visibility is set after filling the slot rather than before. Both
                    // happen in the same main-thread pass, so the result is the same.
                    setExapmleLayout(
                        layoutExample3,
                        example3,
                        example3Meaning,
                        texExample3,
                        textExplain3,
                        textExplain3Meaning,
                        btnExplain3Tts
                    )
                    lineDeliveryExample3.visibility = View.VISIBLE
                    layoutExample3.visibility = View.VISIBLE
                }
                //4
                if (example4.isEmpty()) {
                    layoutExample4.visibility = View.GONE
                    lineDeliveryExample4.visibility = View.GONE
                } else {

                    setExapmleLayout(
                        layoutExample4,
                        example4,
                        example4Meaning,
                        texExample4,
                        textExplain4,
                        textExplain4Meaning,
                        btnExplain4Tts
                    )
                    layoutExample4.visibility = View.VISIBLE
                    lineDeliveryExample4.visibility = View.VISIBLE
                }
                //5
                if (example5.isEmpty()) {
                    layoutExample5.visibility = View.GONE
                    lineDeliveryExample5.visibility = View.GONE
                } else {
                    lineDeliveryExample5.visibility = View.VISIBLE
                    layoutExample5.visibility = View.VISIBLE
                    setExapmleLayout(
                        layoutExample5,
                        example5,
                        example5Meaning,
                        texExample5,
                        textExplain5,
                        textExplain5Meaning,
                        btnExplain5Tts
                    )
                }
                // Slot 6 toggles only its layout and has no divider line to hide.
                if (example6.isEmpty()) {
                    layoutExample6.visibility = View.GONE
                } else {
                    layoutExample6.visibility = View.VISIBLE
                    setExapmleLayout(
                        layoutExample6,
                        example6,
                        example6Meaning,
                        texExample6,
                        textExplain6,
                        textExplain6Meaning,
                        btnExplain6Tts
                    )
                }

                // 연관어, 준말
                CLog.d("GHLEE", "shortForm " + shortform)
                // Shortform and similar each hide both the value and its title when empty. The
                // header style is applied to the title only when it is shown.
                if (shortform.isEmpty()) {
                    textShortfrom.visibility = View.GONE
                    textShortfromTitle.visibility = View.GONE
                } else {
                    textShortfrom.visibility = View.VISIBLE
                    textShortfromTitle.visibility = View.VISIBLE
                    textShortfrom.text = shortform
                    ThemeUtil.applyLightHeaderStyle(textShortfromTitle)
                }
                if (similar.isEmpty()) {
                    textSimilar.visibility = View.GONE
                    textSimilarTitle.visibility = View.GONE
                } else {
                    textSimilar.visibility = View.VISIBLE
                    textSimilarTitle.visibility = View.VISIBLE
                    textSimilar.text = similar
                    ThemeUtil.applyLightHeaderStyle(textSimilarTitle)
                }
                // The word was already assigned above. Here it is set again and shown with its
                // title only when non-empty.
                if (word.isEmpty()) {
                    textWordTitle.visibility = View.GONE
                    textWord.visibility = View.GONE
                } else {
                    textWordTitle.visibility = View.VISIBLE
                    textWord.visibility = View.VISIBLE
                    textWord.text = word
                    ThemeUtil.applyLightHeaderStyle(textWordTitle)
                }

                // Runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
                // cancelled when the fragment is destroyed. A new launch starts on every emission.
                lifecycleScope.launch(Dispatchers.IO, block = DelayedScrollToTop(this@DeliveryPatternFragment))

            }
        }
    }

    /**
     * Waits one second, then allocates an ARGB_8888 bitmap the size of layoutFunScroll's first
     * child, at 4 bytes per pixel (1080 x 3000 gives 12,960,000 bytes). It paints n's background,
     * or black when n has none, and passes the canvas, bitmap and deferred to DrawLayoutToBitmap
     * on the main thread. It returns whatever completes the deferred.
     */
    suspend fun getBitmapFromView(n: View, width: Int, height: Int): Bitmap {
        // The deferred is wrapped in an AtomicReference so the main-thread block can read it. If
        // the reference holds null when the caller reaches the await, the !! below throws.
        val deferredResult = AtomicReference<CompletableDeferred<Bitmap>?>(CompletableDeferred())
        // Uses a new CoroutineScope rather than lifecycleScope, so this job is not cancelled with
        // the fragment. Its handle is kept in screenjob.
        screenjob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            val b = Bitmap.createBitmap(binding.layoutFunScroll.getChildAt(0).width, binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            val bgDrawable: Drawable? = n.background
            if (bgDrawable != null) {
                // A Drawable paints only within its current bounds, so this covers only the area
                // those bounds describe.
                bgDrawable.draw(c)
            } else {
                // 배경이 없으면 검은색으로 채우기
                c.drawColor(Color.BLACK)
            }
            CoroutineScope(Dispatchers.Main).launch(
                block = DrawLayoutToBitmap(this@DeliveryPatternFragment, c, deferredResult, b)
            )
        }

        // Suspends until DrawLayoutToBitmap completes the deferred. If it is never completed, this
        // call never returns.
        return deferredResult.get()!!.await()
    }

    /**
     * ok = true sets the full-screen state: branding hidden, download and share shown, margins and
     * background removed, and returns null. ok = false sets the edit state, which reverses these,
     * and returns the bitmap captured in it.
     */
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        val param = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
        if(ok) {
            //전체 화면
            binding.imageLogo.visibility = View.GONE
            binding.imgAppIcon.visibility = View.GONE
            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE
            binding.layoutFunMain.background = null
            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE

            // Layout params are changed in place. 0.toPx() is zero pixels, so all four margins are
            // removed.
            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = 0.toPx()
            params.topMargin = 0.toPx()
            params.bottomMargin = 0.toPx()
            params.rightMargin = 0.toPx()
        } else {
            //에디트
            binding.imageLogo.visibility = View.VISIBLE
            // The app icon is shown only when the showAppIcon constant is true. Otherwise it keeps
            // its current visibility, which stays GONE after a full-screen call.
            if(ScreenNavigator.getConstants().showAppIcon){
                binding.imgAppIcon.visibility = View.VISIBLE
            }
            binding.btnFunDownload.visibility = View.GONE
            binding.btnFunShare.visibility = View.GONE

            // Only the left and right margins are set here. Top and bottom keep whatever value
            // they had, which is zero after a full-screen call.
            val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            params.leftMargin = 40.toPx()
            params.rightMargin = 40.toPx()
            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }
        // The ok flag, the deferred and this fragment go to CaptureScrollBitmap on the main
        // thread. The caller stays suspended until that block completes the deferred.
        val deferred = AtomicReference<CompletableDeferred<Bitmap?>?>(CompletableDeferred())
        lifecycleScope.launch(Dispatchers.Main, block = CaptureScrollBitmap(ok, deferred, this))
        return deferred.get()!!.await()
    }

    //SetButtonListener
    fun btnOnClick() {
        // Both listeners launch in lifecycleScope on the main thread, so a click's work is
        // cancelled if the fragment is destroyed. The share block also receives the clicked view.
        binding.btnFunDownload.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main, block = SaveDownloadButtonBitmap(this))
        }

        binding.btnFunShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main, block = SetViewBitmap(this, it))
        }

    }

    /**
     * Fills one example row: the sentence goes through renderThemeHighlight and the meaning
     * through styleText. The TTS icon is set on every call, and tapping the row speaks the TTS
     * text. Unlike the main content, this listener does not check whether that text is empty.
     */
    fun setExapmleLayout(
        root: View,
        example1: String,
        example1_meaning: String,
        example1_tts: String,
        text1: TextView,
        text1Meaning: TextView,
        ttsBtn: ImageView
    ) {
        text1.text = TextStyler.renderThemeHighlight(example1, true)
        // The SpannedString is used only for the debug log.
        val spannedString = SpannedString.valueOf(text1.text).apply {
            CLog.d("GHLEE", "ㅎㅇ" +
                    " "+this)
        }


        text1Meaning.text = TextStyler.styleText(example1_meaning)
        ttsBtn.setImageResource(R.drawable.icon_tts_theme2)
        root.setOnClickListener{
            binding.lottieDelivery.playAnimation()
            ContentLoader.getInstance().speak(arrayOf(example1_tts))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_pattern,
            container,
            false
        )
        // Must run after binding is assigned, because the observer and listeners read it.
        observeContent()
        btnOnClick()
        applyTheme()
        return binding.root
    }

    fun applyTheme() {

    }

}
