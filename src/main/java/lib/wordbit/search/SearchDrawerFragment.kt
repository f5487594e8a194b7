/*
 * Runs a search drawer: a text field, word and meaning tabs, a history list and a paged result
 * list, with only one of history, results or "nothing found" shown at a time. Typing more than one
 * non-blank character starts an automatic search, and shorter input shows the history. Button and
 * keyboard searches go through search(), which uses isSearching to block overlapping requests,
 * records history and asks the view model for items starting at the adapter's current count. Every
 * query reports back through mSearchAutoListener, which fills the list and switches layouts;
 * scrolling near the end asks for the next page. A remote-config flag is stored in Prefs, and on
 * resume that flag decides whether the tab menu shows.
 */
package lib.wordbit.search

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.ExampleFormatter
import lib.page.core.Prefs
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.TextUtil
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.ThemeColors
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.FragmentSearchDrawerBinding
import lib.wordbit.search.history.HistoryAdapter2

class SearchDrawerFragment : Fragment() {
    /**
     * Picks the query: WORD goes to searchContent, while MEAN goes to searchMeanItemsInLocal or
     * SearchAutoCoroutine.
     */
    enum class SearchMode {
        WORD, MEAN }
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive late check it for
     * null before touching views.
     */
    var _binding: FragmentSearchDrawerBinding? = null
    private val mSearchTextWather: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        // Text of length 0 or 1 after trimming resets mSearchedWord and shows history. For example
        // "a " trims to "a", which has length 1. Longer text searches only if it differs from the
        // last searched word.
        override fun afterTextChanged(s: Editable) {
            if (_binding == null) return
            val searchText = binding.viewAutoSearch.text.toString()
            // Removes spaces and control characters, meaning every char up to ' ', from both ends.
            val trimmed = searchText.trim { it <= ' ' }
            if (TextUtils.isEmpty(trimmed) || trimmed.length <= 1) {
                showHistory()
                mSearchedWord = ""
                return
            }
            if (mSearchedWord != trimmed) {
                searchAuto(trimmed)
            }
        }
    }
    private var mResultTotalCount = 0
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    private var mHistoryAdapter2: HistoryAdapter2? = null
    @JvmField
    var mAutoAdapter: SearchResultAdapter? = null
    var isMulti = false
    /**
     * Last word sent to a query. It is compared with the field text to skip repeat searches and is
     * used for result highlighting.
     */
    private var mSearchedWord = ""
    /**
     * Page of the last search; the scroll listener increments it before asking for the next page.
     */
    private var mPage = 0
    var mMode = SearchMode.WORD
    val viewModel: SearchDrawerFragmentViewModel by lazy {
        SearchDrawerFragmentViewModel()
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchDrawerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fonts and tab menu visibility are reapplied on every resume, so a flag stored in Prefs
        // since the last resume takes effect here.
        applyTheme()
        initMultiSearch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initAutoSearch()
        initHistoryList()
        initSearchType()
        mSearchedWord = ""
        binding.progressBar.indeterminateTintList = ColorStateList.valueOf(ThemeColors.getThemedAccentColor())
    }

    private fun applyTheme() {
        TextUtil.applyFontFromAsset(binding.textTabWord, "font/Quicksand-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.textTabMean, "font/Quicksand-Bold.ttf")
    }

    fun getMode(): SearchMode = mMode

    fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                binding.buttonSearch.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun initListener() {
        with(ViewExtensions) {
            binding.buttonClose.onThrottleClick(HideOnClick)
            // Does nothing when the raw field text equals mSearchedWord. The comparison uses
            // untrimmed text, while the search itself uses trimmed text.
            binding.buttonSearch.onThrottleClick {
                if (mSearchedWord == binding.viewAutoSearch.text.toString()) {
                    return@onThrottleClick
                }
                search(binding.viewAutoSearch.text.toString().trim { it <= ' ' }, true, 1)
                EventLogger.sendEventLog("action_click_search")
            }
            binding.tabWord.onThrottleClick {initSearchDrawer(SearchMode.WORD)}
            binding.tabMean.onThrottleClick {initSearchDrawer(SearchMode.MEAN)}

            binding.buttonDeleteAll.onThrottleClick {
                // Clears stored history first so the refresh shows an empty list.
                DataManager.clearSearches()
                mHistoryAdapter2?.refreshData()
            }
        }
    }

    /**
     * Once the fetch completes, reads the boolean key "<prefix>_search_type" into isMulti and
     * Prefs "MultiSearch". Any exception thrown here is ignored, which leaves isMulti unchanged.
     */
    fun initSearchType(){
        try {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().build()
            if (null != mFirebaseRemoteConfig) mFirebaseRemoteConfig?.setConfigSettingsAsync(
                configSettings
            )

            mFirebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener {
                val configName = ScreenNavigator.getConstants().getRemoteConfigPrefix() + "_search_type"
                CLog.d("gmldus", "mFirebaseRemoteConfig.getBoolean(configName)  " + mFirebaseRemoteConfig?.getBoolean(configName))
                isMulti = if (null != mFirebaseRemoteConfig) mFirebaseRemoteConfig?.getBoolean(configName) == true else false
                Prefs.putBoolean("MultiSearch", isMulti)
                CLog.d("gmldus", "mFirebaseRemoteConfig.isMulti  " + isMulti)
            }
        }catch (e: Exception ){

        }
    }

    /**
     * Set when a public search starts and cleared by listener callbacks, by empty input or by
     * initSearchDrawer.
     */
    var isSearching = false

    /**
     * While a search is pending the new request is dropped, but with addHistory the word still
     * goes into history.
     */
    fun search(searchedWord: String, addHistory: Boolean, page: Int) {
        if (!isSearching) {
            isSearching = true
            search(searchedWord, addHistory, page, false)
        } else {
            if (addHistory) {
                DataManager.addSearchWord(searchedWord)
                mHistoryAdapter2?.refreshData()
            }
            CLog.e("Searching Now")
        }
    }

    /**
     * Empty input shows a hint and releases isSearching. Page 1 clears the list and uses offset 0,
     * and later pages use the current item count. For example, page 3 with 40 items loaded passes
     * offset 40. The public path passes local=false, so MEAN mode goes to searchMeanItemsInLocal.
     */
    private fun search(searchedWord: String, addHistory: Boolean, page: Int, local: Boolean) {
        if (searchedWord.isEmpty()) {
            ToastUtil2.messageCenter(R.string.search_text_input_hint, 0)
            isSearching = false
            return
        }
        if (page == 1) mAutoAdapter?.submitList(emptyList())
        mSearchedWord = searchedWord
        mPage = page
        if (addHistory) DataManager.addSearchWord(mSearchedWord)
        if (!local && mMode != SearchMode.WORD) {
            viewModel.searchMeanItemsInLocal(
                    searchedWord,
                    mSearchAutoListener,
                    if (page == 1 || null == mAutoAdapter) 0 else mAutoAdapter?.itemCount ?: 0
            )
        } else {
            viewModel.searchContent(
                    searchedWord, mSearchAutoListener, if (page == 1 || null == mAutoAdapter) 0 else mAutoAdapter?.itemCount?:0
            )
        }
        // addSearchWord may have changed the stored list.
        mHistoryAdapter2?.refreshData()
    }

    fun searchHistory(searchedWord: String) {
        // Detaching the watcher keeps setText from starting an automatic search on top of the
        // explicit page-1 search below.
        binding.viewAutoSearch.removeTextChangedListener(mSearchTextWather)
        binding.viewAutoSearch.setText(searchedWord)
        search(searchedWord, false, 1)
        binding.viewAutoSearch.addTextChangedListener(mSearchTextWather)
    }

    @JvmOverloads
    fun initSearchDrawer(mode: SearchMode = SearchMode.WORD){
        binding.viewAutoSearch.setText("")

        setMode(mode)

        mAutoAdapter?.submitList(emptyList())
        isSearching = false
        showHistory()
    }

    /**
     * Tab selection always mirrors the mode.
     */
    private fun setMode(mode: SearchMode) {
        mMode = mode

        if (mMode == SearchMode.WORD) {
            binding.tabWord.isSelected = true
            binding.tabMean.isSelected = false
        }else{
            binding.tabWord.isSelected = false
            binding.tabMean.isSelected = true
        }
    }

    private fun initAutoSearch() {
        binding.viewAutoSearch.addTextChangedListener(mSearchTextWather)
        binding.viewAutoSearch.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Text equal to the last search only records history and hides the keyboard. It
                // returns false so the action is not consumed.
                if (mSearchedWord == binding.viewAutoSearch.text.toString()) {
                    DataManager.addSearchWord(mSearchedWord)
                    mHistoryAdapter2?.refreshData()
                    hideKeyboard()
                    return@OnEditorActionListener false
                }
                search(binding.viewAutoSearch.text.toString().trim { it <= ' ' }, true, 1)
                hideKeyboard()
                return@OnEditorActionListener true
            }
            false
        })
        // Asks for the next page on a downward scroll when more than 10 items are loaded and the
        // last visible one is within 10 of the end. For example, with 30 items and last visible
        // position 21, 30 - 21 = 9 ≤ 10. Requests made while one is pending are dropped by
        // search().
        binding.listSearchAuto.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val lm = binding.listSearchAuto.layoutManager as LinearLayoutManager
            val lastItemPosition = lm.findLastVisibleItemPosition()
            val totalCount = if (null != mAutoAdapter) mAutoAdapter?.itemCount ?: 0 else 0
            val scrollDistance = scrollY - oldScrollY
            // Load the next page when scrolling down near the end of the list
            if (scrollDistance > 0 && totalCount > 0 && totalCount - lastItemPosition <= 10 && totalCount > 10) {
                CLog.e("EndOfList")
                search(mSearchedWord, false, ++mPage)
            }
        }
        // The adapter is created after the listeners, so the scroll listener reads it null-safely.
        mAutoAdapter = SearchResultAdapter(this)
        binding.listSearchAuto.adapter = mAutoAdapter
    }

    private fun initHistoryList() {
        mHistoryAdapter2 = HistoryAdapter2(this)
        binding.listHistory.adapter = mHistoryAdapter2
        mHistoryAdapter2?.refreshData()
    }

    private fun initMultiSearch() {
        binding.drawerTabMenu.visibility =
            when {
                Prefs.getBoolean("MultiSearch", false) -> View.VISIBLE
                ScreenNavigator.getConstants().useMultiSearch -> View.VISIBLE
                else -> View.GONE
            }
    }

    var mSearchAutoListener: SearchAutoListener = object : SearchAutoListener {
        override fun onResult(count: Int, list: List<Item3>) {
            // Cleared before the binding check so a result arriving after the view is destroyed
            // still unlocks searching.
            isSearching = false
            if (_binding == null) return
            val originCount = mAutoAdapter?.currentList?.size ?: 0
            // With results, the list is replaced and the highlight word is set. After the diff
            // commits and 500 ms pass, the list is scrolled 30 px if it already held items, and
            // the spinner is hidden.
            if (count > 0) {
                showSearchAuto()
                mAutoAdapter?.mSearchWord = mSearchedWord
                CLog.e("SubmitList : origin :: $originCount , new :${list.size}")
                mAutoAdapter?.submitList(list.toMutableList()) {
                    if (_binding == null) return@submitList
                    binding.root.postDelayed({
                        if (_binding == null) return@postDelayed
                        if (originCount != 0) {
                            binding.listSearchAuto.scrollBy(0, 30)
                        }
                        binding.progressBar.visibility = View.GONE
                    }, 500)
                }
            } else {
                // Zero results show "nothing found" only when the list is empty, so an empty later
                // page keeps the earlier results.
                if (mAutoAdapter?.itemCount == 0) {
                    showSearchResult(true)
                    showSearchResultNothing(mSearchedWord)
                }
            }
        }

        // Leaves the layouts as they are and only shows an error toast.
        override fun onError() {
            isSearching = false
            ToastUtil2.messageTop(R.string.send_report_error, 0)
        }
    }

    /**
     * Clears the list, then queries in the commit callback. WORD mode calls searchContent without
     * an offset. MEAN mode runs SearchAutoCoroutine on the IO dispatcher. isSearching is neither
     * checked nor set here.
     */
    private fun searchAuto(text: String) {
        mAutoAdapter?.submitList(emptyList()) {
            mSearchedWord = text
            if (mSearchedWord.length > 1) {
                if (mMode == SearchMode.WORD) {
                    viewModel.searchContent(mSearchedWord, mSearchAutoListener)
                }else {
                    lifecycleScope.launch(Dispatchers.IO, block = SearchAutoCoroutine(this, text))
                }
            }
        }
    }

    private fun showHistory() {
        binding.layoutSearchResult.visibility = View.GONE
        binding.layoutSearchResultNothing.visibility = View.GONE
        binding.layoutHistory.visibility = View.VISIBLE
        binding.layoutSearchAuto.visibility = View.GONE
    }

    /**
     * The spinner shown here is hidden by the submitList callback in mSearchAutoListener.
     */
    private fun showSearchAuto() {
        if (_binding == null) return
        binding.progressBar.visibility = View.VISIBLE
        binding.layoutSearchResult.visibility = View.GONE
        binding.layoutSearchResultNothing.visibility = View.GONE
        binding.layoutHistory.visibility = View.GONE
        binding.layoutSearchAuto.visibility = View.VISIBLE
    }

    /**
     * With nothing=true, shows the "nothing found" layout; otherwise shows the result layout with
     * the spinner.
     */
    private fun showSearchResult(nothing: Boolean) {
        if (binding.layoutSearchResult == null) return
        if (nothing) {
            binding.layoutSearchResult.visibility = View.GONE
            binding.layoutSearchResultNothing.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.layoutSearchResult.visibility = View.VISIBLE
            binding.layoutSearchResultNothing.visibility = View.GONE
        }
        binding.layoutHistory.visibility = View.GONE
        binding.layoutSearchAuto.visibility = View.GONE
    }

    private fun showSearchResultNothing(nothingWord: String) {
        val color = ThemeColors.getThemedAccentColor()
        // Puts the word into the string resource's format slot, then highlights mSearchedWord in
        // the accent colour against the view's current text colour.
        val nowText = String.format(getString(R.string.search_no_result_with_word), nothingWord)
        val coloredText = ExampleFormatter.highlightWords(
                nowText, arrayOf(mSearchedWord),
                binding.textSearchResultNothing.currentTextColor, color, false
        )
        binding.textSearchResultNothing.text = coloredText
    }

    /**
     * Results and errors come back here from the view model and SearchAutoCoroutine; a count of
     * zero or less is handled as no results.
     */
    interface SearchAutoListener {
        fun onResult(count: Int, list: List<Item3>)
        fun onError()
    }

}
