/*
 * Builds a panel with a header and up to five word entries from InfoboxData, and adds it to a
 * given parent view. bind stores the key and data, creates the layout for the current activity and
 * attaches it. It then sets the header and starts setContents, which looks up each listed item id
 * off the main thread and binds the first five found to slots 1 to 5 on the main thread. Each slot
 * shows the item's content and a reading and meaning pair, formatted by buildDisplayText and
 * bindVoiceAndMean from global sample-mode and numbering flags, and opens a content popup when
 * tapped. applyTextSize works only after bind, because it uses the layout created there.
 */
package lib.page.core

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.infobox.hanzi.LayoutInfoboxHanzi

class HanziInfobox : InfoboxBinder
{
	// Created in bind; reading it earlier, for example from applyTextSize, throws because it is
	// lateinit.
	public lateinit var layoutInfobox : LayoutInfoboxHanzi

	// Items found for the current data, in the order of infoboxData.itemIds but without ids the
	// repository returned null for; the list index picks the slot.
	private val items = mutableListOf<Item3>()
	// Replaced in bind; the value "hanzi_word" changes what buildDisplayText produces when sample
	// mode is off.
	private var key = "hanzi"
	private lateinit var infoboxData : InfoboxData
	lateinit var activity : Activity

	fun bind(key : String, infoboxData : InfoboxData, parent : ViewGroup) : Unit
	{
		this.key = key
		this.infoboxData = infoboxData
		// Throws if ScreenNavigator has no current activity, so bind needs a live screen.
		this.activity = ScreenNavigator.getCurrentActivity()!!
		this.layoutInfobox = LayoutInfoboxHanzi(activity)
		parent.addView(layoutInfobox)

		// Both calls read infoboxData and layoutInfobox, so they must stay after the assignments
		// above.
		setHeader()
		setContents()
	}
	override fun applyTextSize(model: HanjaLayoutSizes)
	{
		// Content lines get the main font size and voice and meaning lines get the sub size, in
		// dip, for all five slots whether or not they are visible.
		layoutInfobox.text_content1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
		layoutInfobox.text_voice1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
		layoutInfobox.text_mean1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())

		layoutInfobox.text_content2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
		layoutInfobox.text_voice2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
		layoutInfobox.text_mean2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())

		layoutInfobox.text_content3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
		layoutInfobox.text_voice3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
		layoutInfobox.text_mean3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())

		layoutInfobox.text_content4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
		layoutInfobox.text_voice4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
		layoutInfobox.text_mean4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())

		layoutInfobox.text_content5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
		layoutInfobox.text_voice5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
		layoutInfobox.text_mean5.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())

	}
	// Later checks overwrite earlier ones. Example: with sample mode off, key "hanzi_word", inline
	// numbering on and non-empty phrases, the result is "[" + phrases[0] + " | " + romanization +
	// "]". With only inline numbering and an empty pinyin, the result "[]" becomes "".
	fun buildDisplayText(data : ItemDataWord) : String
	{
		var result = data.phrases.toString()
		if (AppContext.getInstance().isSampleMode && data.phrases.isNotEmpty())
		{
			// In sample mode only the first phrase is shown, joined with the default ", "
			// separator.
			result = data.phrases[0].joinToString()
		}
		if (ScreenNavigator.constants.isInlineNumbering && !AppContext.getInstance().isSampleMode)
		{
			result = "[" + data.pinyin + "]"
		}

		if (this.key.contentEquals("hanzi_word") && !AppContext.getInstance().isSampleMode)
		{
			if (data.phrases.isNotEmpty())
			{
				result = "[" + data.phrases[0] + " | " + data.pinyin + "]"
			}
			if (ScreenNavigator.constants.isInlineNumbering && data.phrases.isNotEmpty())
			{
				result = "[" + data.phrases[0] + " | " + data.romanization + "]"
			}
		}
		// Any result that is exactly "[]" is returned as an empty string.
		if (result == "[]")
			result = ""
		return result
	}
	fun setHeader()
	{
		val headerTextRaw = infoboxData.header
		layoutInfobox.header_info.text = headerTextRaw
	}
	// Shows slot 1 and fills it. The cast throws if itemData is not an ItemDataWord. A tap opens
	// the popup with this item's id and the stage "word_popup".
	fun bindItem1(linkItem: Item3)
	{
		layoutInfobox.item_infobox1.visibility = View.VISIBLE

		(linkItem.itemData as ItemDataWord).apply {
			layoutInfobox.text_content1.setText(linkItem.content)
			bindVoiceAndMean(linkItem, layoutInfobox.text_voice1, layoutInfobox.text_mean1)
		}
		layoutInfobox.item_infobox1.setOnClickListener {
			val bundle = Bundle().apply {
				putInt("item_id", linkItem.itemId)
				putString("stage", "word_popup")
			}
			ScreenNavigator.openContentPopup(bundle)
		}
	}

	// Same as bindItem1, for slot 2.
	fun bindItem2(linkItem: Item3)
	{
		layoutInfobox.item_infobox2.visibility = View.VISIBLE

		(linkItem.itemData as ItemDataWord).apply {
			layoutInfobox.text_content2.setText(linkItem.content)
			bindVoiceAndMean(linkItem, layoutInfobox.text_voice2, layoutInfobox.text_mean2)
		}

		layoutInfobox.item_infobox2.setOnClickListener {
			val bundle = Bundle().apply {
				putInt("item_id", linkItem.itemId)
				putString("stage", "word_popup")
			}
			ScreenNavigator.openContentPopup(bundle)
		}
	}

	// Same as bindItem1, for slot 3.
	fun bindItem3(linkItem: Item3)
	{
		layoutInfobox.item_infobox3.visibility = View.VISIBLE

		(linkItem.itemData as ItemDataWord).apply {
			layoutInfobox.text_content3.setText(linkItem.content)
			bindVoiceAndMean(linkItem, layoutInfobox.text_voice3, layoutInfobox.text_mean3)
		}
		layoutInfobox.item_infobox3.setOnClickListener {
			val bundle = Bundle().apply {
				putInt("item_id", linkItem.itemId)
				putString("stage", "word_popup")
			}
			ScreenNavigator.openContentPopup(bundle)
		}
	}


	// Same as bindItem1, for slot 4.
	fun bindItem4(linkItem: Item3)
	{
		layoutInfobox.item_infobox4.visibility = View.VISIBLE

		(linkItem.itemData as ItemDataWord).apply {
			layoutInfobox.text_content4.setText(linkItem.content)
			bindVoiceAndMean(linkItem, layoutInfobox.text_voice4, layoutInfobox.text_mean4)
		}
		layoutInfobox.item_infobox4.setOnClickListener {
			val bundle = Bundle().apply {
				putInt("item_id", linkItem.itemId)
				putString("stage", "word_popup")
			}
			ScreenNavigator.openContentPopup(bundle)
		}
	}

	// Same as bindItem1, for slot 5.
	fun bindItem5(linkItem: Item3)
	{
		layoutInfobox.item_infobox5.visibility = View.VISIBLE

		(linkItem.itemData as ItemDataWord).apply {
			layoutInfobox.text_content5.setText(linkItem.content)
			bindVoiceAndMean(linkItem, layoutInfobox.text_voice5, layoutInfobox.text_mean5)
		}
		layoutInfobox.item_infobox5.setOnClickListener {
			val bundle = Bundle().apply {
				putInt("item_id", linkItem.itemId)
				putString("stage", "word_popup")
			}
			ScreenNavigator.openContentPopup(bundle)
		}
	}
	// When searchType is 2, the roles swap: the display text goes into the meaning view and the
	// formatted meanings go into the voice view. Any exception is printed and swallowed, so a view
	// set before the failure keeps its new text.
	fun bindVoiceAndMean(linkItem: Item3, voice: TextView, mean: TextView)
	{
		try
		{
			val data = linkItem.itemData as ItemDataWord
			if (data.searchType  == 2)
			{
				mean.text = TextStyler.renderPlain(buildDisplayText(data))
				if (ScreenNavigator.constants.isInlineNumbering)
				{
					voice.text = TextStyler.renderPlain(ExampleFormatter.getNumberingText1ine(data.meaning))
				}
				else {
					voice.text = TextStyler.renderMultiline(ExampleFormatter.list2Text(data.meaning))
				}
			}
			else
			{
				voice.text = TextStyler.renderPlain(buildDisplayText(data))
				// numbering is checked before isInlineNumbering, so when both are set the
				// multi-line numbered form wins.
				if (ScreenNavigator.constants.numbering)
				{
					mean.text = TextStyler.renderPlain(ExampleFormatter.getNumberingText(data.meaning))

				}
				else if (ScreenNavigator.constants.isInlineNumbering)
				{
					mean.text = TextStyler.renderPlain(ExampleFormatter.getNumberingText1ine(data.meaning))
				}
				else
				{
					mean.text = TextStyler.renderPlain(ExampleFormatter.list2Text(data.meaning, 3))
				}
			}

		}
		catch(e:Exception)
		{
			e.printStackTrace()
		}
	}
	// Runs only when the activity is an AppCompatActivity, and the work is cancelled with that
	// activity's lifecycle. Otherwise no slot is bound.
	fun setContents()
	{
		// 동기작업을 코루틴으로 제어

		val act = activity as? AppCompatActivity
		act?.lifecycleScope?.launch(Dispatchers.IO) {
			// Clearing first keeps a second call from appending to the previous items.
			items.clear()
			val links = infoboxData.itemIds
			// 메인 스레드에서 결과 바인딩
			withContext(Dispatchers.Main) {
				links.forEach { linkItem ->
					// IO 스레드에서 블로킹 호출
					withContext(Dispatchers.IO) {
						// Lookups run one at a time on IO while the main thread stays free. Null
						// results are skipped, so later items move up: for ids [a, b, c] with b
						// missing, c goes to slot 2.
						ItemRepository.getInstance().getItemByNewId(linkItem)?.let { item-> items.add(item)  }
					}
				}
				for (idx in 0..<items.size)
				{
					val item = items[idx]
					// Indexes 5 and above match no branch, so a sixth item is loaded but never
					// shown.
					when(idx)
					{
						0-> bindItem1(item)
						1-> bindItem2(item)
						2-> bindItem3(item)
						3-> bindItem4(item)
						4-> bindItem5(item)
					}
				}
			}
		}
	}
}
