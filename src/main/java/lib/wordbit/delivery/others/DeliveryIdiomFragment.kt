/*
 * Captures the idiom card as a bitmap for saving or sharing, and binds the card's example rows. A
 * button tap runs goneBtnForScreen(false), which puts the layout into capture mode and then calls
 * getBitmapFromView. That method waits a second and sizes a bitmap from the scroll view's first
 * child. It paints the background, then on the main thread draws layoutFunMain and calls
 * goneBtnForScreen(true) to restore the screen before handing back the bitmap. The binding must be
 * inflated in onCreateView before any of this runs.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import java.util.Hashtable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.AppConfig
import lib.page.core.ContentLoader
import lib.page.core.FlowHelper
import lib.page.core.ImageShareUtil.fileFrom
import lib.page.core.ImageShareUtil.share
import lib.page.core.TextStyler
import lib.page.core.dp
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.databinding.FragmentDeliveryIdiomBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliveryIdiomFragment : Fragment() {

    lateinit var binding: FragmentDeliveryIdiomBinding
    /**
     * Scoped to the host activity, so this fragment shares its content with any other fragment of
     * that activity using the same view model.
     */
    private val viewModel: DeliveryOthersViewModel by activityViewModels()
    var categoryModel: Hashtable<String, String>? = null
    /**
     * Assigned on each capture in getBitmapFromView and cancelled once the bitmap is handed over;
     * reading it before the first capture throws because it is lateinit.
     */
    lateinit var screenjob : Job

    fun btnOnClick(){

        binding.btnFunDownload.setOnClickListener {
            // Each tap starts its own capture; the result reaches fileFrom or share only when
            // goneBtnForScreen returns a non-null bitmap.
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { img->
                    binding.btnFunDownload.fileFrom(img)
                }
            }
        }

        binding.btnFunShare.setOnClickListener{ view->
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { img->
                    view.share(img)
                }
            }
        }


    }

    /**
     * The bitmap size is read from the scroll view's first child, and the call suspends until the
     * main-thread block below completes px, so the caller resumes with the normal layout already
     * restored.
     */
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        val px = CompletableDeferred<Bitmap?>()

        screenjob = CoroutineScope(Dispatchers.IO).launch {
            // The delay comes before measuring, so the size read below follows the capture-mode
            // changes (40 dp margins, logo, caption) made by goneBtnForScreen(false).
            delay(1000)

            val sltIdx = 0
            val changeWidth = binding.layoutFunScroll.getChildAt(sltIdx).width
            val changeHeight = binding.layoutFunScroll.getChildAt(sltIdx).height

            // ARGB_8888 stores 4 bytes per pixel, so a 1080 by 3000 child needs about 13 MB.
            val bitmap = Bitmap.createBitmap(changeWidth, changeHeight, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)
            val bgDrawable = view.background

            // The scroll view's background is painted first as an underlay; with none set, the
            // image gets a black backdrop.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            }else{
                canvas.drawColor(Color.BLACK)
            }

            // The bitmap is completed only after goneBtnForScreen(true) runs, so the save or share
            // starts with the buttons visible again.
            CoroutineScope(Dispatchers.Main).launch {
                binding.layoutFunMain.draw(canvas)
                goneBtnForScreen(true)
                px.complete(bitmap)
                screenjob.cancel()
            }
        }

        return px.await()
    }

    /**
     * With flag false, switches to capture mode and returns the captured bitmap; with flag true,
     * restores the normal layout and returns null at once. Each capture uses both: false from a
     * button, true from getBitmapFromView.
     */
    suspend fun goneBtnForScreen(flag : Boolean): Bitmap? {
        val px = CompletableDeferred<Bitmap?>()

        if(flag){
            // 화면을 원래대로 되돌리는 visibility 변화
            binding.layoutFunMain.background = null
            // Margins are changed on the existing params object; the cast requires layoutFunMain's
            // parent to be a FrameLayout.
            val layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = 0.dp
            layoutParams.topMargin = 0.dp
            layoutParams.bottomMargin = 0.dp
            layoutParams.rightMargin = 0.dp

            binding.imageLogo.visibility =View.GONE
            binding.imgAppIcon.visibility = View.GONE

            binding.btnFunDownload.visibility = View.VISIBLE
            binding.btnFunShare.visibility = View.VISIBLE

            binding.textShare.visibility = View.GONE
            binding.lineShare.visibility = View.GONE

        }else{
            // 캡처를 위한 visibility 변화
            binding.imageLogo.visibility =View.VISIBLE
            // The app icon is shown in the capture only when this config flag is on; the restore
            // branch hides it either way.
            if(AppConfig.instance.showAppIcon){
                binding.imgAppIcon.visibility = View.VISIBLE
            }


            // INVISIBLE keeps the buttons' space, so the card does not reflow around them in the
            // capture.
            binding.btnFunDownload.visibility = View.INVISIBLE
            binding.btnFunShare.visibility = View.INVISIBLE

            val layoutParams = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = 40.dp
            layoutParams.topMargin = 40.dp
            layoutParams.bottomMargin = 40.dp
            layoutParams.rightMargin = 40.dp

            binding.layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)

            binding.textShare.visibility = View.VISIBLE
            binding.lineShare.visibility = View.VISIBLE
        }



        CoroutineScope(Dispatchers.Main).launch {
           // 복원 시에는 캡처 결과를 기다리지 않고 바로 null을 돌려줌
           if(flag) { px.complete(null); return@launch }

            val maincon:ScrollView = binding.layoutFunScroll
            val sltIdx = 0

            val changeWidth = binding.layoutFunScroll.getChildAt(sltIdx).width
            val changeHeight = binding.layoutFunScroll.getChildAt(sltIdx).height

            // Waits for the whole capture, including the one-second delay and the restore, before
            // completing px.
            px.complete(getBitmapFromView(maincon, changeWidth, changeHeight))
        }

        return px.await()
    }

    fun observeContent() {
        FlowHelper.launchWithLifecycle(this) {
            // Tied to viewLifecycleOwner so updates stop with the view; each content change goes
            // to ContentBinder along with this fragment.
            viewModel.content.observe(viewLifecycleOwner, ContentBinder(this@DeliveryIdiomFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned first because observeContent and btnOnClick both use binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_idiom, container, false)
        binding.lifecycleOwner = this
        observeContent()

        btnOnClick()

        return binding.root
    }

    fun setExapmleLayout(
        root: View,
        example1:String,
        example1_meaning:String,
        example1_tts:String,
        text1: TextView,
        text1Meaning: TextView,
        ttsBtn: ImageView
    ) {
        text1.text = TextStyler.render(example1, true)
        val tmp = text1.text

        val ts = SpannedString.valueOf(tmp)
        CLog.d("JDOE", "ㅎㅇ $ts")

        // An empty meaning hides the meaning view instead of leaving blank text.
        if(example1_meaning.isEmpty()){
            text1Meaning.visibility = View.GONE
        }else{
            text1Meaning.text = TextStyler.renderPlain(example1_meaning)
        }



        ttsBtn.setImageResource(R.drawable.icon_tts_theme2)

        // A tap anywhere in the row plays the example's TTS string, passed as a one-item array.
        root.setOnClickListener {
            ContentLoader.get().play(arrayOf(example1_tts))

        }
    }


}
