/*
 * Runs a two-bubble conversation quiz. Each content emission from the view model is drawn as a
 * main-sentence bubble and an example bubble, and a remote-config value picks which of the two the
 * learner must rebuild in the quiz container below. Answers built there are mirrored into the
 * chosen bubble, compared with the expected text after tags are stripped, and reported to the host
 * activity. The view model's step value then switches the screen between quiz mode and result
 * mode, which has download and share buttons. Bubbles are found through viewArray by their tag,
 * UP_DIALOG or DOWN_DIALOG, and that tag is compared with keyUpAndDown to tell which bubble is
 * being quizzed.
 */
package lib.wordbit.delivery.others

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import java.util.Hashtable
import java.util.Random
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.AppConfig
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.RemoteConfig
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.databinding.FragmentDeliveryTalkBinding
import lib.wordbit.databinding.ItemDialogAnimalBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

/**
 * Assumes the host activity is DeliveryOthersActivity; the casts in the scroll listener and in
 * onAnswerChanged throw ClassCastException under any other host.
 */
class DeliveryTalkFragment : Fragment() {

    /**
     * content holds a Hashtable keyed by main_content, meaning, example1, example1_meaning and
     * category_name; a missing key is read as an empty string in most places.
     */
    private val viewModel: DeliveryOthersViewModel by createViewModelLazy(
        DeliveryOthersViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this)
    )
    lateinit var binding: FragmentDeliveryTalkBinding
    /**
     * Set only by getBitmapFromView, so reading it before the first capture throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenjob: Job
    /**
     * The parity of this value picks the bubble style in inflateAnimalDialog. It starts at 1, so
     * the first main bubble is the owl with tag UP_DIALOG; checkExample then resets it to 0, so
     * the example bubble is the penguin with DOWN_DIALOG, and the count ends at 1 again.
     */
    var animalDialogCount = 1
    /**
     * Bindings of every bubble inflated for the current content; the step observer,
     * onAnswerChanged and updateDifficultyButton find the quizzed bubble here by its root tag.
     */
    var viewArray = ArrayList<ItemDialogAnimalBinding>()
    /**
     * Tag value of the bubble being quizzed; it is compared by equality with the boxed Int stored
     * in each root tag.
     */
    var keyUpAndDown = DOWN_DIALOG

    /**
     * KEY_TALK_UP_DOWN is read from RemoteConfig; its values are 0 for down, 1 for up and 2 for
     * random.
     */
    companion object {
        val KEY_TALK_UP_DOWN = "KEY_TALK_UP_DOWN"
        val DOWN_DIALOG = 0
        val UP_DIALOG = 1
        val RANDOM_DIALOG = 2

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_talk, container, false)
        // Lets the inflated layout's data binding follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        // The binding must be assigned first, because all three setup calls read views from it.
        observeContent()
        initListeners()
        btnOnClick()
        return binding.root
    }

    fun btnOnClick() {
        binding.btnFunDownload.setOnClickListener {
            // Both button jobs run on the main thread in lifecycleScope, so they are cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main, block = ShowDownloadButtonImage(this))

        }
        binding.btnFunShare.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main, block = ShareViewBitmap(this, it))
        }
    }

    fun initListeners() {
        binding.btnHint.setOnClickListener {
            // The hint button passes itself to the quiz container, which clears wrong answers.
            binding.containerQuizExample.clearWrongAnswers(it)
        }

        // canScrollVertically(1) is false once the scroll view cannot move further down, and at
        // that point the activity hides its scroll hint animation.
        binding.layoutFunScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // NestedScrollView가 하단으로 스크롤되었는지 확인
            if (!v.canScrollVertically(1)) {  // 1은 아래쪽 방향을 의미
                CLog.d("GHLEE", "최하단임")
                (activity as DeliveryOthersActivity).showScrollLottie(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun observeContent() {
        viewModel.content.observe(viewLifecycleOwner) { content ->
            //0 : down, 1 : up   2: 랜덤
            var key = RemoteConfig.getInt(KEY_TALK_UP_DOWN, DOWN_DIALOG)
            // Random().nextInt(2) yields 0 or 1, which is DOWN_DIALOG or UP_DIALOG. It must be set
            // before any bubble is inflated, because inflateAnimalDialog colors the bubble text by
            // comparing its tag with this value.
            keyUpAndDown = if (key == RANDOM_DIALOG) {
                Random().nextInt(2)
            } else {
                key
            }
            // Both the views and viewArray are cleared, so tag lookups never reach bindings from
            // earlier content.
            binding.layoutMain.removeAllViews()
            viewArray.clear()
            viewModel.setStep(DeliveryOthersActivity.STEP_ONE)
            val mainContent = content?.get("main_content") ?: ""
            val meaning = content?.get("meaning") ?: ""

            // With an empty main_content no bubble, quiz or step observer is set up, and the
            // layout stays empty.
            if (mainContent.isNotEmpty()) {
                CLog.d("GHLEE","keyUpAndDown - > $keyUpAndDown")
                // Quizzing the main bubble: it gets the remove button and the quiz rebuilds
                // main_content, while the example bubble stays read-only.
                if (keyUpAndDown == UP_DIALOG) {
                    val view = inflateAnimalDialog(mainContent, meaning, true)
                    binding.layoutMain.addView(view)

                    checkExample(content, false)
                    // Setup quiz example
                    val firstAnswerChangeListener = FirstAnswerChangeListener(this)
                    binding.containerQuizExample.setupExample(
                        mainContent,
                        meaning,
                        firstAnswerChangeListener
                    )
                } else {
                    // Quizzing the example: the main bubble has no remove button, the example
                    // bubble has one, and the quiz rebuilds example1.
                    val view = inflateAnimalDialog(mainContent, meaning, false)
                    binding.layoutMain.addView(view)

                    checkExample(content, true)
                    // Setup quiz example
                    val secondAnswerChangeListener = SecondAnswerChangeListener(this)

                    binding.containerQuizExample.setupExample(
                        content?.get("example1") ?: "",
                        content?.get("example1_meaning") ?: "",
                        secondAnswerChangeListener
                    )
                }
                val category = content?.get("category_name") ?: ""
                binding.textShare.text = category


                // Registered after the bubbles are built, because its callback walks viewArray.
                observeStep()


                // 지연 동작 수행
                lifecycleScope.launch(block = ObserveContentDelayedSequence(this))
            }
        }
    }

    /**
     * Step one shows the hint and quiz and hides download and share; any other step, null
     * included, does the reverse and puts the quizzed bubble back to its full text in the normal
     * color without the remove button.
     */
    fun observeStep() {
        viewModel.step.observe(viewLifecycleOwner) { step ->
            if (step != null && step == DeliveryOthersActivity.STEP_ONE) {
                binding.btnHint.visibility = View.VISIBLE
                binding.containerQuizExample.visibility = View.VISIBLE
                binding.btnFunDownload.visibility = View.GONE
                binding.btnFunShare.visibility = View.GONE
            } else {
                binding.btnFunDownload.visibility = View.VISIBLE
                binding.btnFunShare.visibility = View.VISIBLE
                binding.btnHint.visibility = View.GONE
                binding.containerQuizExample.visibility = View.GONE

                for (item in viewArray) {
                    if (item.root.tag == keyUpAndDown) {
                        item.imgRemove.visibility = View.GONE
                        val textColor = R.color.talk_main_theme2 // 바꾸고 싶은 색상 리소스
                        val interpolatedTextColor = resources.getColorStateList(textColor, null)
                        item.txtMain.setTextColor(interpolatedTextColor)
                        // UP_DIALOG bubbles hold main_content and DOWN_DIALOG bubbles hold
                        // example1, matching what observeContent put in them.
                        if(item.root.tag == UP_DIALOG){
                            item.txtMain.text = viewModel.content.value?.get("main_content")
                        }else{
                            item.txtMain.text = viewModel.content.value?.get("example1")
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the count to 0 so the example bubble takes the even style, penguin with DOWN_DIALOG.
     * If example1 is empty, no bubble is added and the count stays 0.
     */
    fun checkExample(data: Hashtable<String, String>, isRemove: Boolean) {

        animalDialogCount = 0
        var example1 = data.get("example1") ?: ""
        var example1_meaning = data.get("example1_meaning") ?: ""
        if (example1.isNotEmpty()) {
            val view = inflateAnimalDialog(example1, example1_meaning, isRemove)
            binding.layoutMain.addView(view)
        }

    }

    /**
     * Suspends until the deferred handed to DrawMainLayoutToCanvas is completed; the bitmap is
     * sized from the scroll view's first child, not from the width and height arguments.
     */
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        val bitmapDeferred = AtomicReference<CompletableDeferred<Bitmap>?>(CompletableDeferred())
        screenjob = CoroutineScope(Dispatchers.IO).launch {
            // Waits one second on an IO thread before allocating the bitmap.
            delay(1000L)
            val bitmap = Bitmap.createBitmap(
                binding.layoutFunScroll.getChildAt(0).width,
                binding.layoutFunScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val background = view.background
            // The passed view's background is painted first, or solid black when it has none.
            if (background != null) {
                background.draw(canvas)
            } else {
                canvas.drawColor(Color.BLACK)
            }
            // The canvas, bitmap and deferred move to a main-thread coroutine, which must complete
            // the deferred or the await below never returns.
            CoroutineScope(Dispatchers.Main).launch(
                block = DrawMainLayoutToCanvas(this@DeliveryTalkFragment, canvas, bitmapDeferred, bitmap)
            )
        }
        return bitmapDeferred.get()!!.await()
    }

    /**
     * With ok true the on-screen layout is used: branding and the share label are hidden, buttons
     * are shown, and background, margins and padding are zeroed. With ok false the branded capture
     * layout is used: logo, optional app icon, 20dp padding except at the bottom, rounded
     * background and no buttons. It then suspends until CaptureScrollBitmap completes the
     * deferred.
     */
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        val params = binding.layoutFunMain.layoutParams as FrameLayout.LayoutParams
        if (ok) {
            with(binding) {
                imageLogo.visibility = View.GONE
                imgAppIcon.visibility = View.GONE
                btnFunDownload.visibility = View.VISIBLE
                btnFunShare.visibility = View.VISIBLE
                layoutFunMain.background = null
                textShare.visibility = View.GONE
                lineShare.visibility = View.GONE
                val mainParams = layoutFunMain.layoutParams as FrameLayout.LayoutParams
                mainParams.leftMargin = ExampleFormatter.dpToPx(0)
                mainParams.topMargin = ExampleFormatter.dpToPx(0)
                mainParams.bottomMargin = ExampleFormatter.dpToPx(0)
                mainParams.rightMargin = ExampleFormatter.dpToPx(0)
                layoutFunMain.setPadding(0, 0, 0, 0)
            }
        } else {
            with(binding) {
                imageLogo.visibility = View.VISIBLE
                // The app icon is shown only when AppConfig enables it; otherwise its visibility
                // is left as it was.
                if (AppConfig.instance.showAppIcon) {
                    imgAppIcon.visibility = View.VISIBLE
                }
                btnFunDownload.visibility = View.GONE
                btnFunShare.visibility = View.GONE
                layoutFunMain.setPadding(
                    ExampleFormatter.dpToPx(20),
                    ExampleFormatter.dpToPx(20),
                    ExampleFormatter.dpToPx(20),
                    0
                )
                layoutFunMain.setBackgroundResource(R.drawable.bg_delivery_shape)
                textShare.visibility = View.VISIBLE
                lineShare.visibility = View.VISIBLE
            }
        }
        val bitmapDeferred = AtomicReference<CompletableDeferred<Bitmap?>?>(CompletableDeferred())
        lifecycleScope.launch(Dispatchers.Main, block = CaptureScrollBitmap(ok, bitmapDeferred, this))
        return bitmapDeferred.get()!!.await()
    }


    /**
     * Builds one bubble, styled by the parity of animalDialogCount and tagged to match. It
     * registers the binding in viewArray and increments the count, so consecutive calls alternate
     * between owl and penguin.
     */
    fun inflateAnimalDialog(
        main: String,
        mean: String,
        isRemove: Boolean
    ): View {

        val view = ItemDialogAnimalBinding.inflate(layoutInflater)
        // Odd counts give the owl with purple background and UP_DIALOG; even counts give the
        // penguin aligned to the end, scaled 1.8 times and shifted 24dp, with blue background and
        // DOWN_DIALOG.
        if (animalDialogCount % 2 == 1) {
            view.lottieDialog.setAnimation(R.raw.owl_lottie)
            view.bgDialog.setBackgroundResource(R.drawable.bg_delivery_purple)
            view.root.tag = UP_DIALOG
        } else {
            view.root.tag = DOWN_DIALOG
            view.lottieDialog.setAnimation(R.raw.penguin)
            view.lottieDialog.scaleX = 1.8f
            view.lottieDialog.scaleY = 1.8f
            view.lottieDialog.scrollY = ExampleFormatter.dpToPx(24)

            val layoutParams = view.lottieDialog.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.END


            val bgParams = view.bgDialog.layoutParams as FrameLayout.LayoutParams
            bgParams.gravity = Gravity.END

            view.bgDialog.setBackgroundResource(R.drawable.bg_delivery_blue)
        }

        // The remove button is kept only on the bubble being quizzed, and it undoes the last quiz
        // answer.
        if (!isRemove) {
            view.imgRemove.visibility = View.GONE
        }

        view.imgTts.setImageResource(R.drawable.icon_delivery_tts_theme2)
        view.txtMain.run {
            text = main
            // The quizzed bubble's text gets the highlight color, and the other bubble gets the
            // normal theme color.
            if(view.root.tag == keyUpAndDown){
                val textColor = R.color.color_review_count // 바꾸고 싶은 색상 리소스
                val interpolatedTextColor = resources.getColorStateList(textColor, null)
                setTextColor(interpolatedTextColor)
            }else{
                val textColor = R.color.talk_main_theme2 // 바꾸고 싶은 색상 리소스
                val interpolatedTextColor = resources.getColorStateList(textColor, null)
                setTextColor(interpolatedTextColor)
            }
        }
        view.txtMean.run {
            text = mean
            val textColor =
                R.color.delivery_text_tts_light_theme2 // 바꾸고 싶은 색상 리소스
            val interpolatedTextColor = resources.getColorStateList(textColor, null)
            setTextColor(interpolatedTextColor)
        }
        // 클릭 시 애니메이션 재생
        view.layoutDialog.setOnClickListener {
            view.lottieDialog.playAnimation()
            ContentLoader.instance.speak(
                arrayOf(main)
            )
        }

        view.imgRemove.setOnClickListener {
            deleteAction()
        }
        // The count is incremented only after the tag is set, so the next call takes the other
        // style.
        viewArray.add(view)
        animalDialogCount++
        return view.root
    }

    /**
     * Returns what the quiz container's undoLastAnswer returns.
     */
    fun deleteAction(): Boolean {
        return binding.containerQuizExample.undoLastAnswer()
    }

    /**
     * Mirrors the partial answer into the quizzed bubble. When the answer is checked, it compares
     * the trimmed, tag-free answer with the trimmed, tag-free expected text and tells the activity
     * whether they matched. With an empty viewArray nothing happens.
     */
    fun onAnswerChanged(answer: SpannableStringBuilder, isChecked: Boolean) {
        CLog.d("onAnswerChanged: ")
        CLog.d("GHLEE","answer -> $answer")

        for ( item in viewArray){
            // The expected text follows keyUpAndDown; a missing value makes toString return the
            // text null, which then never equals a real answer.
            val checkAnswer = if(keyUpAndDown == UP_DIALOG){
                viewModel.content.value?.get("main_content").toString()
            }else{
                viewModel.content.value?.get("example1").toString()
            }

            if (item.root.tag == this.keyUpAndDown) {
                item.txtMain.text = answer
            }
            // This check runs only for the last entry in viewArray, so talkNextStepTwo is
            // called once for one checked answer.
            if (isChecked && item === viewArray.last()) {
                // HTML 태그 제거
                val plainTextAnswer = TextStyler.stripTags(answer.toString())

                val strippedMainText = TextStyler.stripTags(checkAnswer)
                if (TextUtils.equals(plainTextAnswer.trim(), strippedMainText.trim())) {
                    // 정답 처리
                    CLog.d("GHLEE", "정답")
                    (activity as DeliveryOthersActivity).talkNextStepTwo(true)
                } else {
                    (activity as DeliveryOthersActivity).talkNextStepTwo(false)
                }
            }
        }
    }

    /**
     * Puts the quiz back into step one and draws keyUpAndDown again, so under the random setting
     * the other bubble may become the quizzed one. Every bubble is reset to its full text, the
     * remove button and highlight color move to the new quizzed bubble, and the quiz is rebuilt
     * with lambdas that forward to onAnswerChanged.
     */
    fun updateDifficultyButton() {
        viewModel.setStep(1)
        //0 : down, 1 : up   2: 랜덤
        val firebaseKeyValue = RemoteConfig.getInt(KEY_TALK_UP_DOWN, DOWN_DIALOG)
        keyUpAndDown = if (firebaseKeyValue == RANDOM_DIALOG) {
            Random().nextInt(2)
        } else {
            firebaseKeyValue
        }
        val content = viewModel.content.value
        if (content != null) {
            // Each bubble is first restored to its own full text, so a partial answer left from
            // the previous round is cleared.
            for (item in viewArray) {
                if(item.root.tag == UP_DIALOG){
                    item.txtMain.text = content.get("main_content")
                }else{
                    item.txtMain.text = content.get("example1")
                }
                if (item.root.tag == keyUpAndDown) {
                    item.imgRemove.visibility = View.VISIBLE
                    val textColor = R.color.color_review_count // 바꾸고 싶은 색상 리소스
                    val interpolatedTextColor = resources.getColor(textColor, null)
                    item.txtMain.setTextColor(interpolatedTextColor)
                } else {
                    val textColor = R.color.talk_main_theme2 // 바꾸고 싶은 색상 리소스
                    val interpolatedTextColor = resources.getColor(textColor, null)
                    item.txtMain.setTextColor(interpolatedTextColor)
                    item.imgRemove.visibility = View.GONE
                }
            }
            CLog.d("GHLEE", "keyUpAndDown -> $keyUpAndDown")
            // The quiz source matches the quizzed bubble: main_content and meaning for UP_DIALOG,
            // example1 and example1_meaning otherwise.
            if (keyUpAndDown == UP_DIALOG) {

                binding.containerQuizExample.setupExample(
                    content.get("main_content") ?: "",
                    content.get("meaning") ?: "",
                    { answer, isChecked ->
                        CLog.e("onAnswerChanged: H")
                        onAnswerChanged(answer, isChecked)
                    }
                )
            } else {
                binding.containerQuizExample.setupExample(
                    content.get("example1") ?: "",
                    content.get("example1_meaning") ?: "",
                    { answer, isChecked ->
                        CLog.e("onAnswerChanged: I")
                        onAnswerChanged(answer, isChecked)
                    }
                )
            }
        }


    }

}
