/*
 * Shows a verb's conjugated forms as a list of cards, each card holding one fixed-size set of
 * forms. refreshData loads an entry's forms into mList as newline-joined sets, after which the
 * caller must call notiDataChanged. onBindViewHolder themes each card, fills its header, its
 * prefix lines and its form lines, and wires the speaker button. A click pairs each prefix line
 * with the form line at the same index into mPlayTTSList, and playTTS speaks those lines on a
 * background coroutine.
 */
package lib.wordbit.infobox.conju

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.AppContext
import lib.page.core.ConjuResources
import lib.page.core.ConsentManager
import lib.page.core.ContentLoader
import lib.page.core.ItemRepository
import lib.page.core.TextStyler
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * 스페인어 동사 활용 목록 리사이클러뷰 어뎁터
 */
class ConjuAdapter(context: Context) : RecyclerView.Adapter<ConjuAdapter.ViewHolder>() {



    /**
     * Spoken lines from the last speaker click; the click rebuilds this list and playTTS reads a
     * copy of it.
     */
    private val mPlayTTSList: MutableList<String> = mutableListOf()
    /**
     * One string per set of forms, with each form followed by a newline; refreshData fills it, and
     * its size is the item count.
     */
    var mList: MutableList<String> = mutableListOf()
    /**
     * Assigned only when refreshData finds an entry; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVerb: String

    /**
     * Every isSet call overwrites this from ConjuResources.getSetCount, so the initial 6 holds
     * only until the first refresh.
     */
    var mSetCount = 6
    var mContext: Context = context


    /**
     * View holder, 리사이클러뷰 각 아이템의 View와 데이터를 묶어주는 홀더
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val divider_sub_info: View = itemView.findViewById(R.id.divider_sub_info)
        val text_header_sort = itemView.findViewById<TextView>(R.id.text_header_sort)
        val text_header_explain = itemView.findViewById<TextView>(R.id.text_header_explain)

        val button_tts: ImageView = itemView.findViewById(R.id.button_tts)

        val layout_prefix_content: LinearLayout = itemView.findViewById(R.id.layout_prefix_content)
        val text_prefix: TextView = itemView.findViewById(R.id.text_prefix)
        val text_content: TextView = itemView.findViewById(R.id.text_content)

        /**
         * 앱 테마 설정 함수
         */
        fun applyTheme() {
            divider_sub_info.setBackgroundResource(ThemeUtil.getDividerModuleRes())
            text_header_sort.setTextColor(getHeaderTextColor())
            button_tts.setImageResource(ThemeUtil.getTtsIconRes())
            text_content.setTextColor(ThemeUtil.getNormalTextColor())

            setDirection()

        }

        fun getHeaderTextColor(): ColorStateList {
            // A dark theme picks the light text colour, and any other theme picks the dark one.
            return AppContext.getAppContext().resources.getColorStateList(if(ThemeUtil.isDarkTheme()) R.color.text_mean_light else R.color.text_mean_dark)
        }

        /**
         * 언어 환경에 따라 프리픽스/내용 레이아웃의 방향을 LTR 또는 RTL로 설정함.
         */
        fun setDirection() {
            val cm = ConsentManager

            // Left-to-right only when neither the language nor the script is right-to-left; either
            // one alone flips the prefix/content row.
            if ((!cm.isRtlLanguage() && !cm.isRtlScript())) {
                layout_prefix_content.layoutDirection = View.LAYOUT_DIRECTION_LTR
            } else {
                layout_prefix_content.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }


    /**
     * Chooses the prefix array from the header and explanation texts already in the holder, so
     * setHeader must run first; each prefix ends in a newline so its lines line up one-to-one with
     * the form lines.
     */
    private fun getPrefixStr(holder: ViewHolder): String {
        val str_sort = holder.text_header_sort.text
        val headerExplain = holder.text_header_explain.text

        val buffer = StringBuffer()

        val mPrefixArr = mContext.resources.getStringArray(ConjuResources.getPrefixArrayRes(mContext, str_sort.toString(), headerExplain.toString()))
        for (i in 0 until mPrefixArr.size) {
            buffer.append("${mPrefixArr[i]}\n")
        }
        return buffer.toString()
    }

    /**
     * 아이템 세트 나누기 함수
     * [ConjuResources.getSetCount] 설정에 따라 나누어짐.
     */
    private fun isSet(idx: Int): Boolean {
        mSetCount = ConjuResources.getSetCount()
        // With 6 per set, indices 5, 11 and 17 close a set, so 12 forms give two items; index 0
        // never closes one.
        return idx != 0 && (idx % mSetCount) == (mSetCount - 1)
    }

    fun getVerb(): String = mVerb

    /**
     * Returns null when the cleaned content is empty, so that line is not spoken; Ud. and Uds. in
     * the prefix are spelled out for speech.
     */
    private fun makeTTSStr(prefix: String, content: String): String? {
        var processedContent = TextStyler.stripTags(content)
        processedContent = processedContent.replace("-", "")
        processedContent = processedContent.replace("(", "")
        processedContent = processedContent.replace(")", "")

        var processedPrefix = prefix.replace("Ud.", "Usted")
        processedPrefix = processedPrefix.replace("Uds.", "Ustedes")

        return if (!TextUtils.isEmpty(processedContent))
            "$processedPrefix $processedContent"
        else null
    }

    /**
     * 각 아이템 별 헤더 정보와 설명을 텍스트로 바인딩
     */
    private fun setHeader(holder: ViewHolder, position: Int) {
        // The header and the explanation are both picked by position, so each array needs at least
        // as many entries as mList.
        val headerArr = mContext.resources.getStringArray(ConjuResources.getHeaderArrayRes())
        val header = headerArr[position]
        holder.text_header_sort.text = header
        holder.text_header_sort.setBackgroundResource(ConjuResources.getHeaderBackgroundRes(mContext, header))

        val itemExplainArr = ConjuResources.getExplainArrayRes()
        // A resource id of 0 or less means there is no explanation array, so the explanation view
        // is hidden.
        if (itemExplainArr > 0) {
            holder.text_header_explain.text = mContext.resources.getStringArray(itemExplainArr)[position]
        } else {
            holder.text_header_explain.visibility = View.GONE
        }
    }

    /**
     * 리사이클러뷰에서 아이템의 총 개수를 반환
     */
    override fun getItemCount(): Int = mList.size


    /**
     * 데이터 변경을 리사이클러뷰에 알리는 함수
     */
    fun notiDataChanged() {
        // refreshData does not notify by itself; call this after it so the list redraws.
        notifyDataSetChanged()
    }

    fun playTTS() {

        // The scope belongs to the process rather than to a screen, and the ExceptionHandler drops
        // any failure instead of passing it on.
        val scope = ProcessLifecycleOwner.get().lifecycleScope

        scope.launch(Dispatchers.IO + ExceptionHandler(CoroutineExceptionHandler.Key)) {
            // 첫 단어의 '/' 변형마다 나머지 문장을 붙여 재생 목록을 만듦
            val list = mPlayTTSList.toList().mapNotNull { token ->
                val split = token.split(" ")
                // Each line is copied first; its first word is split on '/' and every variant gets
                // the rest of the line, so "él/ella habla" yields "él habla" and "ella habla".
                val heads = split.firstOrNull()?.split("/")
                val tail = split.drop(1).joinToString(" ")
                heads?.map { head ->
                    val trimmedHead = head.trim()
                    // A variant ending in an apostrophe joins the rest without a space, so "l'
                    // amo" becomes "l'amo".
                    if (trimmedHead.contains('\'')) {
                        "$trimmedHead$tail"
                    } else {
                        "$trimmedHead $tail"
                    }
                }
            }.flatten()

            // All variants go to ContentLoader in a single call, in list order.
            ContentLoader.instance.speak(*(list.toTypedArray()))

        }
    }

    /**
     * 아이템 설정 함수
     * 항목의 활용형을 세트 단위로 묶어 목록에 담음
     */
    fun refreshData(itemId: Int) {
        // Cleared first, so an id with no entry leaves the list empty.
        mList.clear()

        val item = ItemRepository.getEntryById(itemId)
        item?.let {
            mVerb = it.verb
            val buffer = StringBuffer()

            var idx = 0
            val tokens = it.forms
            while(idx < tokens.size) {
                buffer.append("${tokens[idx]}\n")

                if (isSet(idx)) {
                    mList.add(buffer.toString())
                    buffer.setLength(0)
                }
                idx++
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.applyTheme()


        // Nothing is set for an empty entry, but the theme is still applied and the button still
        // wired.
        val content = mList[position]


        if (!TextUtils.isEmpty(content)) {
            setHeader(holder, position)
            // Must follow setHeader because getPrefixStr reads the header texts set just above.
            holder.text_prefix.text = getPrefixStr(holder)
            holder.text_content.text = TextStyler.renderWithoutBold(content)
        }


        // Attached again on every bind so the listener captures this position's content.
        holder.button_tts.setOnClickListener {
            mPlayTTSList.clear()

            // Both texts end in a newline, so the last split piece is empty and makeTTSStr turns
            // it into null; for example, prefix "Uds." with the form "hablan" gives "Ustedes
            // hablan" if nothing is stripped.
            val plain_prefix_arr = holder.text_prefix.text.split("\n")
            val plain_content_arr = content.split("\n")

            for (i in 0 until plain_prefix_arr.size) {
                val ttsCandidate = makeTTSStr(plain_prefix_arr[i], plain_content_arr[i])
                if (ttsCandidate != null) {
                    mPlayTTSList += ttsCandidate
                }
            }

            playTTS()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself.
        val view = inflater.inflate(R.layout.item_conju_list, parent, false)
        return ViewHolder(view)
    }



}
