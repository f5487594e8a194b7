/*
 * Displays one content entry from a shared view model and lets the user save or share a framed
 * image of it. onCreateView inflates the binding, then observeContent fills the text views and the
 * TTS button from each content map, and btnOnClick wires the download and share buttons. A capture
 * starts with goneBtnForScreen(false), which switches to the capture layout and awaits
 * getBitmapFromView. That method waits one second, paints the background on a worker dispatcher,
 * then on the main thread draws layoutFunMain and calls goneBtnForScreen(true) to restore the
 * screen before returning the bitmap.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.ScreenNavigator
import lib.page.core.ImageShareUtil
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.databinding.FragmentDeliverySoundBinding
import lib.wordbit.delivery.others.viewmodel.DeliveryOthersViewModel

class DeliverySoundFragment : Fragment() {
	/**
	 * Assigned in onCreateView, and every other method reads it, so none of them may run before
	 * inflation.
	 */
	lateinit var binding: FragmentDeliverySoundBinding
	/**
	 * Scoped to the host activity, so other fragments of that activity share this instance and its
	 * content.
	 */
	private val viewModel: DeliveryOthersViewModel by activityViewModels()
	/**
	 * Set for each capture, and cancelled from the main-thread step once the bitmap is delivered.
	 */
	lateinit var screenjob: Job


	/**
	 * Both buttons suspend until capture and layout restore finish; a null bitmap skips the save
	 * or share.
	 */
	fun btnOnClick() {
		binding.btnFunDownload.setOnClickListener {
			lifecycleScope.launch(Dispatchers.Main) {
				val bitmap = goneBtnForScreen(false)
				if (bitmap != null) {
					ImageShareUtil.saveImage(binding.btnFunDownload, bitmap)
				}
			}
		}

		binding.btnFunShare.setOnClickListener {
			lifecycleScope.launch(Dispatchers.Main) {
				val bitmap = goneBtnForScreen(false)
				if (bitmap != null) {
					// it is the clicked share button.
					ImageShareUtil.shareImage(it, bitmap)
				}
			}
		}
	}

	suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
		// Bridges the worker coroutine and the main-thread drawing step; await suspends the caller
		// until the drawing completes it.
		val result = CompletableDeferred<Bitmap>()
		screenjob = CoroutineScope(Dispatchers.Default).launch {
			// Gives the view tree time to lay out the margin and visibility changes before the
			// child size is read.
			delay(1000)

			// The bitmap takes the size of layoutFunScroll's first child, e.g. a 1080 by 2400
			// child gives a 1080 by 2400 ARGB_8888 bitmap.
			val bitmap = Bitmap.createBitmap(binding.layoutFunScroll.getChildAt(0).width,binding.layoutFunScroll.getChildAt(0).height, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(bitmap)
			// view is layoutFunScroll here; its background goes under the content, or black when
			// it has none.
			val bgDrawable = view.background
			if (bgDrawable != null) {
				bgDrawable.draw(canvas)
			} else {
				canvas.drawColor(Color.BLACK)
			}

			// Views are drawn on the main thread, layered over the background already painted.
			CoroutineScope(Dispatchers.Main).launch {
				binding.layoutFunMain.draw(canvas)
				// Restores the on-screen layout after drawing so the buttons reappear; with true
				// this call returns null.
				goneBtnForScreen(true)
				result.complete(bitmap)
				screenjob.cancel()
			}
		}
		return result.await()

	}

	// false switches to the capture layout and returns the captured bitmap; true restores the screen layout
	suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
		// true clears the background and margins, hides the logo, icon and share label, and shows
		// the buttons again.
		if (ok) {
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
			// The app icon joins the image only when this constant allows it; the restore branch
			// hides it again.
			if (ScreenNavigator.constants.showAppIcon) {
				binding.imgAppIcon.visibility = View.VISIBLE
			}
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

		val result = CompletableDeferred<Bitmap?>()


		// In the false case getBitmapFromView already calls goneBtnForScreen(true), so the layout
		// is restored before this completes.
		CoroutineScope(Dispatchers.Main).launch {
			if (ok)
				result.complete(null)
			else
				result.complete(
					getBitmapFromView(
						binding.layoutFunScroll,
						binding.layoutFunScroll.getChildAt(0).width,
						binding.layoutFunScroll.getChildAt(0).height
					)
				)
		}


		return result.await()
	}

	fun observeContent() {
		viewModel.content.observe(viewLifecycleOwner) { table ->
			val main = table?.get("main_content") ?: ""
			var ttsQuery = table?.get("TTS_main_content") ?: ""
			val similar_word = table?.get("meaning") ?: ""
			val word = table?.get("word")
			val explanation = table?.get("explanation") ?: ""

			val short_form = table?.get("shortform") ?: ""
			val similar = table?.get("similar")
			val category_name = table?.get("category_name") ?: ""
			val example1 = table?.get("example1")
			val image1 = table?.get("image_1")

			binding.textShare.setText(category_name)
			CLog.d("JDOE", "table ${table}")

			binding.run {
				textMainContent.setText(
					TextStyler.renderWithColors(
						main, true,
						R.color.highlight_theme2,
						R.color.main_content_nor_theme2
					)
				)
				textMeaning.setText(similar_word)
				textFunExplain.setText(explanation)
				// With no separate TTS text, the button speaks the main content.
				if (ttsQuery.isEmpty())
					ttsQuery = main

				textMainContent.setTextColor(
					resources.getColorStateList(
						R.color.main_content_theme2,
						null
					)
				)
				btnTts.setImageResource(R.drawable.icon_tts_theme2)
				textFunExplain.setTextColor(
					resources.getColorStateList(R.color.text_tts_light_theme2, null)
				)

				// 메인 tts 버튼 클릭
				btnMainTts.setOnClickListener {
					CLog.d("JDOE", "ttsMainContent ${ttsQuery}")
					if (!ttsQuery.isNullOrEmpty()) {
						CLog.d("JDOE", "실행됨 tts")
						ContentLoader.getInstance().tts(ttsQuery)
					}
				}
				// Empty explanation or short form hides its view so it leaves no blank gap.
				if (explanation.isEmpty()) {
					binding.textFunExplain.visibility = View.GONE
				} else {
					binding.textFunExplain.visibility = View.VISIBLE
					binding.textFunExplain.text = explanation
				}
				if (short_form.isEmpty()) {
					binding.textShortForm.visibility = View.GONE
				} else {
					binding.textShortForm.visibility = View.VISIBLE
					binding.textShortForm.text = short_form
				}


				lifecycleScope.launch(Dispatchers.Default) {
				}

			}
		}
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_delivery_sound,
			container,
			false
		)
		// Lets the data binding observe LiveData for this fragment's lifetime.
		binding.lifecycleOwner = this
		observeContent()
		btnOnClick()
		return binding.root
	}
}
