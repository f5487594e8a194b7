/*
 * Fills and styles a sentence-learning layout from an Item3 whose data is an ItemDataSentence.
 * bind must run first: it stores the binding, sets click handlers, applies theme colors and
 * applies the user's text sizes. bindItem then stores the item and fills the main sentence,
 * translation line, explanation and source text, showing or hiding each one according to the data
 * and the alpha theme. The stored mItem is shared by the click handlers, which start playback or
 * open a detail dialog, and by auto-TTS playback.
 */
package lib.page.core

import android.text.TextUtils
import android.view.View
import android.widget.Button
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutLearningSentenceBinding

abstract class LearningSentenceController {
    /**
     * Set only by bindItem, so a click before bindItem throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItem: Item3
    lateinit var binding: LayoutLearningSentenceBinding

    open fun bind(binding: LayoutLearningSentenceBinding) {
        this.binding = binding

        setupClicks()
        applyColors()
        applyTextSizes()
    }

    fun setupClicks() {
        with(ViewExtensions) {
            binding.layoutMainSentence.onThrottleClick {
                // In the alpha theme, tapping the sentence does nothing.
                if (!ScreenNavigator.getConstants().isAlphaTheme) {
                    openContent()
                }
            }

            binding.buttonReportErrorSentence.root.onThrottleClick {
                showDetailDialog()
            }
        }
    }

    fun applyColors() {
        binding.textMainSentence.setTextColor(ThemeUtil.getAltSelectableColorStates())

        binding.iconTtsSentence.setImageResource(ThemeUtil.getTtsIconRes())
        binding.textTtsSentence.setTextColor(ThemeUtil.getSelectableColorStates())

        binding.textExplain.setTextColor(ThemeUtil.getLightTextColorStates())

        (binding.buttonReportErrorSentence.root as Button).let {
            it.setTextColor(ThemeUtil.getButtonTextColors())
            // The report button gets a bundled font loaded from the app's assets.
            TextUtil.applyFontFromAsset(it, "font/Quicksand-Bold.ttf")
        }
    }

    fun applyTextSizes() = binding.run {
        textMainSentence.setTextSize(UserSettings.phraseSentence.toFloat())
        textExplain.setTextSize(UserSettings.phraseMean.toFloat())
        textInformation.setTextSize(UserSettings.phraseDetail.toFloat())
    }

    fun showDetailDialog() = DetailDialog().run {
        this.item = this@LearningSentenceController.mItem
        show()
    }

    open fun openContent() {
        ContentLoader.getInstance().play(arrayOf(mItem.getDisplayText()))
    }

    open fun bindItem(item: Item3) {
        binding.run {
            // The alpha theme hides the translation row regardless of the item's data.
            if (ScreenNavigator.getConstants().isAlphaTheme) {
                layoutTtsSentence.visibility = View.GONE
            }
        }

        this.mItem = item

        // Unchecked cast, so an item carrying any other data type throws ClassCastException here.
        val data = item.itemData as ItemDataSentence

        // item data
        showMainSentence()
        showTts(data)
        showExplain(data)
        showInformation(data)

        // report button
        binding.buttonReportErrorSentence.root.visibility = View.VISIBLE

        // With auto-TTS on, the display text plays as soon as the item is bound, the same call
        // openContent makes.
        if (UserSettings.isAutoTtsActive()) {
            ContentLoader.getInstance().play(arrayOf(mItem.getDisplayText()))
        }
    }

    /**
     * A null or empty source hides the line; the alpha theme shows the source through
     * TextStyler.renderPlain instead of as raw text.
     */
    fun showInformation(data: ItemDataSentence) = (data as? ItemDataSentence)?.let {
        val information = it.source

        if (!TextUtils.isEmpty(information)) {
            binding.run {
                textInformation.visibility = View.VISIBLE

                if (ScreenNavigator.getConstants().isAlphaTheme) {
                    textInformation.text = TextStyler.renderPlain(information)
                } else {
                    textInformation.text = information
                }
            }
        } else {
            binding.textInformation.visibility = View.GONE
        }
    }

    fun showMainSentence() {
        val content = mItem.getContent()
        // Falls back to the raw content when the formatter returns null.
        val formatted = ExampleFormatter.formatContent(mItem) ?: content

        binding.textMainSentence.text = TextStyler.styleText(formatted, true)
    }

    fun showExplain(data: ItemDataSentence) {
        (data as? ItemDataSentence)?.let {
            binding.textExplain.text = ExampleFormatter.formatExplain(it.examples)
        }
    }

    /**
     * Only the first translation is shown; an empty list hides the line.
     */
    fun showTts(data: ItemDataSentence) = if (data.translations.size > 0) {
        val translation = data.translations[0]

        binding.run {
            textTtsSentence.visibility = View.VISIBLE

            textTtsSentence.text = TextStyler.renderPlain(translation)
        }
    } else {
        binding.textTtsSentence.visibility = View.GONE
    }

}
