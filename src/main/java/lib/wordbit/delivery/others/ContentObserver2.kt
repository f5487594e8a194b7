/*
 * Fills the delivery fragment's content screen from one string table keyed by fixed field names.
 * Each call reads every field, using an empty string for any that is missing, and writes the texts
 * into the fragment's binding. It then applies fixed light-theme colours and shows or hides each
 * optional section together with its title, depending on whether its value is empty. Finally it
 * loads the image through Glide and scrolls back to the top after a short delay. The fragment's
 * binding is the only shared state, and each call overwrites what the previous call set, including
 * the speech click listener.
 */
package lib.wordbit.delivery.others

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Implements the function type so that an instance can be passed wherever a (Hashtable<String,
 * String>?) -> Unit callback is expected.
 */
class ContentObserver2(private val fragment: DeliveryFourWordFragment) :
    (Hashtable<String, String>?) -> Unit {

    companion object {
        @JvmStatic
        private fun onTtsClick(mainContent: String, view: View) {
            CLog.d("DEV","ttsMainContent $mainContent")
            // An empty string starts no speech, so a table with neither TTS text nor main content
            // makes the button do nothing.
            if (mainContent.isNotEmpty()) {
                CLog.d("DEV","실행됨 tts")
                ContentLoader.getInstance().speak(
                    arrayOf(mainContent)
                )
            }
        }
    }

    override operator fun invoke(table: Hashtable<String, String>?) {

        // A null table or a missing key both give an empty string, so a null table hides every
        // optional section and the image.
        val mainContent = table?.get("main_content") ?: ""
        var ttsMainContent = table?.get("TTS_main_content") ?: ""
        val meaning = table?.get("meaning") ?: ""
        val word = table?.get("word") ?: ""
        val funExplain = table?.get("explanation") ?: ""
        val shortform = table?.get("shortform") ?: ""
        val similar = table?.get("similar") ?: ""
        val category = table?.get("category_name") ?: ""
        val example = table?.get("example1") ?: ""
        val imgFilePath = table?.get("image_1") ?: ""

        // 공유용.
        fragment.binding.textShare.text = category

        CLog.d("DEV","table ${table}")
        val binding = fragment.binding
        binding.textMainContent.text = mainContent
        binding.textMeaning.text = meaning
        binding.textWord.text = word
        // The TTS view shows the raw TTS field, because the fallback to the main content below
        // runs after this line. When the TTS field is empty, the view stays empty while the spoken
        // text is still the main content.
        binding.textTtsContent.text = ttsMainContent
        // This plain text is replaced by the rendered version further down whenever the
        // explanation is not empty.
        binding.textFunExplain.text = funExplain

        // TTS 텍스트가 없으면 본문을 읽는다
        if(ttsMainContent.isNullOrEmpty()){
            ttsMainContent = mainContent
        }

        // 이미지 높이 설정
        val layoutParams = fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams
        // Sets a fixed height of 208 dp, converted to pixels, by changing the existing layout
        // params in place.
        layoutParams.height = ExampleFormatter.dpToPx(208)

        // 라이트 테마 고정 적용
        binding.textMainContent.setTextColor(
            fragment.resources.getColorStateList(
                R.color.main_content_theme2,
                null
            )
        )
        binding.btnTts.setImageResource(R.drawable.icon_tts_theme2)
        binding.textFunExplain.setTextColor(
            fragment.resources.getColorStateList(
                R.color.text_tts_light_theme2,
                null
            )
        )
        // The lambda reads ttsMainContent when it is clicked, so it speaks the value as it stands
        // after the fallback. Each call replaces the previous listener with one that uses the new
        // table's text.
        binding.btnMainTts.setOnClickListener { view: View -> onTtsClick(ttsMainContent, view) }

        // 기능2
        if (funExplain.isEmpty()) {
            binding.textFunExplain.visibility = View.GONE
        } else {
            binding.textFunExplain.visibility = View.VISIBLE
            binding.textFunExplain.text = TextStyler.renderPlain(funExplain)
        }

        // word
        if (word.isEmpty()) {
            // The title is hidden together with its value, so an empty field leaves no header
            // without content; the sections below follow the same pattern.
            binding.textWordTitle.visibility = View.GONE
            binding.textWord.visibility = View.GONE
        } else {
            binding.textWordTitle.visibility = View.VISIBLE
            binding.textWord.visibility = View.VISIBLE
            ThemeUtil.applyLightHeaderStyle(binding.textWordTitle)
            binding.textWord.text = word
        }

        //shortform
        if (shortform.isEmpty()) {
            binding.textShortfrom.visibility = View.GONE
            binding.textShortfromTitle.visibility = View.GONE
        } else {
            binding.textShortfrom.visibility = View.VISIBLE
            binding.textShortfromTitle.visibility = View.VISIBLE
            binding.textShortfrom.text = shortform
            ThemeUtil.applyLightHeaderStyle(binding.textShortfromTitle)
        }

        // similar
        if (similar.isEmpty()) {
            binding.textSimilar.visibility = View.GONE
            binding.textSimilarTitle.visibility = View.GONE
        } else {
            binding.textSimilar.visibility = View.VISIBLE
            binding.textSimilarTitle.visibility = View.VISIBLE
            binding.textSimilar.text = similar
            ThemeUtil.applyLightHeaderStyle(binding.textSimilarTitle)
        }

        // example
        if (example.isEmpty()) {
            binding.textExampleTitle.visibility = View.GONE
            binding.textExample.visibility = View.GONE
        } else {
            binding.textExample.visibility = View.VISIBLE
            binding.textExampleTitle.visibility = View.VISIBLE
            binding.textExample.text = example
            ThemeUtil.applyLightHeaderStyle(binding.textExampleTitle)
        }

        /**
         * image 출력
         */
        if (imgFilePath.isEmpty()) {
            fragment.binding.imgMain.visibility = View.GONE
        } else {
            fragment.binding.imgMain.visibility = View.VISIBLE


            // The image address is built from the current folder name followed by the table's
            // relative image path.
            val url =
                "https://images.example/wordbit/" + ScreenNavigator.constants.getFolderName() + "/" +imgFilePath
            // If the fragment has no activity, as when it is detached, the image load is skipped
            // and the view stays visible but is not refreshed. On a load failure Glide shows the
            // error drawable instead.
            fragment.activity?.applicationContext?.also {
                Glide.with(it)
                    .load(url)
                    .listener(GlideLoadListener(fragment))
                    .error(R.drawable.delivery_error_image)
                    .into(fragment.binding.imgMain)
            }
        }
        // 잠시 후 스크롤을 맨 위로 올린다
        fragment.lifecycleScope.launch(
            Dispatchers.IO
        ) {
            // Waits 100 ms off the main thread, then switches to Main, because view methods must
            // run there. Since the job runs in the fragment's lifecycleScope, it is cancelled if
            // that lifecycle is destroyed first.
            delay(100)
            withContext(
                Dispatchers.Main
            ) {
                fragment.binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
            }
        }
    }

}
