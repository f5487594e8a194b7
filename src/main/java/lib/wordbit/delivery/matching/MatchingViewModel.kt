/*
 * Runs a word-matching game: it builds word/meaning pairs from the user's month item history,
 * publishes them as LiveData in stored order and in a shuffled order, and tracks which content
 * button and which meaning button are selected. The view reports each tap to userDoingSelectBtn.
 * That method compares the content word and meaning word set beforehand through the setters,
 * records solved indices, raises the solve count and emits MatchingEvent values through a
 * SharedFlow. All selection state lives in mutable fields that getRandomData and
 * resetSelectVariable clear.
 */
package lib.wordbit.delivery.matching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lib.page.core.ScreenNavigator
import lib.page.core.ItemRepository
import lib.page.core.MatchingData
import lib.page.core.util.CLog
import lib.wordbit.data.data3.ItemDataWord
import lib.wordbit.data.user.DataManager

class MatchingViewModel : ViewModel() {

    sealed class MatchingEvent {
        /**
         * previousSelectBtnNum is the selected index before the tap, and reset is true when the
         * same button was tapped again, which deselects it.
         */
        class MeanSelectEvent(val previousSelectBtnNum: Int?, val btnNum: Int, val reset: Boolean) : MatchingEvent()
        class ContentSelectEvent(val previousSelectBtnNum: Int?, val btnNum: Int, val reset: Boolean) : MatchingEvent()
        class MatchedEvent(val contentIndex: Int, val meanIndex: Int) : MatchingEvent()
        class MismatchedEvent(val contentIndex: Int, val meanIndex: Int) : MatchingEvent()
    }

    // Language code taken from characters 2..3 of the package string
    val bigLanguage: Boolean
        get() = when (ScreenNavigator.getConstants().packageString.substring(2, 4)) {
            "ar", "ch", "he", "jp", "kr", "th", "tw" -> true
            else -> false
        }

    private val _content = MutableLiveData<ArrayList<MatchingData>>()
    val content: LiveData<ArrayList<MatchingData>> get() = _content

    private val _shuffledMainContent = MutableLiveData<List<MatchingData>>()
    val shuffledMainContent: LiveData<List<MatchingData>> get() = _shuffledMainContent

    private val _solveCount = MutableLiveData<Int>()
    val solveCount: LiveData<Int> get() = _solveCount

    /**
     * Initializers declared below this block run after it, so they set the selection fields and
     * solved lists again, to the same empty values getRandomData gives them.
     */
    init {
        getRandomData()
        // Starting at 0 gives plusSolveCount a value to add to, because a null value would stay
        // null there.
        _solveCount.setValue(0)
    }

    private val _flowEvent = MutableSharedFlow<MatchingEvent>()

    @JvmField var solvedIndexList = ArrayList<Int>()
    @JvmField var solvedMeanIndexList = ArrayList<Int>()
    private var nowSelectContentIndex: Int? = null
    private var nowSelectMeanIndex: Int? = null
    @JvmField var nowSelectContentWord: String? = null
    @JvmField var nowSelectMeanWord: String? = null


    val flowEvent: SharedFlow<MatchingEvent> get() = _flowEvent

    /**
     * Each history pair is (category id, item id), and pairs whose item cannot be found are
     * skipped. With three pairs and one missing item, the list gets two entries.
     */
    fun getRandomData() {
        CLog.d("DEVLOG","MatchingViewModel init")

        lateinit var matchingDataList :ArrayList<MatchingData>

        var contentAndIdPairList: List<Pair<Int,Int>>?

        contentAndIdPairList = DataManager.instance.getMonthItemPairs()
        matchingDataList = arrayListOf()
        if (contentAndIdPairList != null) {
            for (p in contentAndIdPairList) {
                CLog.d("DEVLOG","history item categoryid item_id-> "+p)
                var item3 = ItemRepository.instance.findItem(p.first, p.second)
                if (item3 != null) {
                    // Only the first meaning of a word item is used, and non-word items or items
                    // with no meanings get an empty string.
                    var mean = (item3.itemData as? ItemDataWord)?.meanings?.firstOrNull()//해당 아이템의 정답
                    if(mean == null) mean = ""
                    matchingDataList.add(MatchingData(item3.content, mean, item3.itemId))
                }
            }
        }
        // content keeps the stored order while shuffledMainContent gets a new random order of the
        // same entries, giving the two columns of the game.
        val shuffledMainContent = matchingDataList.shuffled()
        if (shuffledMainContent != null) {
            _shuffledMainContent.setValue(shuffledMainContent)
        }

//    매칭 선언변수 초기화
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
        solvedIndexList = ArrayList()
        solvedMeanIndexList = ArrayList()
        _content.setValue(matchingDataList)
    }

    fun plusSolveCount() {
        // For example, 2 becomes 3.
        _solveCount.setValue((solveCount.value?.plus(1)))
    }

    /**
     * The new list is reshuffled here, so the shuffled order is drawn again on every update.
     */
    fun updateContent(list : ArrayList<MatchingData>){
        val shuffledMainContent = list.shuffled()
        _shuffledMainContent.setValue(shuffledMainContent)
        _content.setValue(list)
    }
    fun resetSelectVariable(){
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
    }
    fun getNowSelectContentIndex(): Int?{
        return nowSelectContentIndex
    }
    fun setNowSelectContentIndex(value:Int?){
        nowSelectContentIndex = value
    }
    fun getNowSelectMeanIndex (): Int?{
        return nowSelectMeanIndex
    }
    fun setNowSelectMeanIndex (value:Int?){
        nowSelectMeanIndex = value
    }
    fun getNowSelectContentWord (): String?{
        return nowSelectContentWord
    }
    fun setNowSelectContentWord (value:String?){
        nowSelectContentWord = value
    }
    fun getNowSelectMeanWord (): String?{
        return nowSelectMeanWord
    }
    fun setNowSelectMeanWord (value:String?){
        nowSelectMeanWord = value
    }

    fun getSolvedIndexList() : ArrayList<Int>{
        return solvedIndexList
    }
    fun setSolvedIndexList(value: ArrayList<Int>){
        solvedIndexList = value
    }
    fun getSolvedMeanIndexList() : ArrayList<Int>{
        return solvedMeanIndexList
    }
    fun setSolvedMeanIndexList(value: ArrayList<Int>){
        solvedMeanIndexList = value
    }
    /**
     * A default MutableSharedFlow has no replay or buffer, so emit waits for current collectors
     * and drops the event when none are collecting. Launching in viewModelScope lets callers stay
     * non-suspending.
     */
    fun sendEvent(event: MatchingEvent) {
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    /**
     * The caller passes a content index, a meaning index or both. num ends up holding the last
     * non-null one, which is the meaning index when both are given.
     */
    fun userDoingSelectBtn(isContentBtn:Int?, isMeanBtn:Int?){
        val previousContentSelectIndex = getNowSelectContentIndex()
        val previousMeanSelectIndex = getNowSelectMeanIndex()
        var num: Int = 0
        isContentBtn?.let {
            CLog.d("DEVLOG","isContentBtn ->" +it)
            num = it
            setNowSelectContentIndex(num)
        }
        isMeanBtn?.let {
            CLog.d("DEVLOG","isMeanBtn ->" +it)
            num = it
            setNowSelectMeanIndex(num)
        }

        // When both sides are selected, nothing is emitted unless both words have been set. A
        // match records both indices, counts the solve and clears the selection, while a mismatch
        // emits an event and leaves the selection in place.
        if((getNowSelectMeanIndex() != null) &&(getNowSelectContentIndex() != null)){
            if (getNowSelectContentWord() != null && getNowSelectMeanWord() != null) {
                if(getNowSelectContentWord() == getNowSelectMeanWord()) {
                    solvedIndexList.add(getNowSelectContentIndex() ?: 0)
                    solvedMeanIndexList.add(getNowSelectMeanIndex() ?: 0)
                    sendEvent(
                        MatchingEvent.MatchedEvent(getNowSelectContentIndex() ?: 0, getNowSelectMeanIndex() ?: 0)
                    )
                    plusSolveCount()
                    resetSelectVariable()
                }else{
                    sendEvent(MatchingEvent.MismatchedEvent(getNowSelectContentIndex() ?: 0, getNowSelectMeanIndex() ?: 0))
                }
            }
        }else if(getNowSelectMeanIndex() != null && getNowSelectContentIndex() == null){
            CLog.d("DEVLOG","sendEvent -> SelectMeanEvent")
            // Tapping the same meaning twice deselects it. With meaning 2 selected, a tap on 2
            // sends (2, 2, true) and clears the index, while a tap on 3 sends (2, 3, false).
            if(previousMeanSelectIndex == getNowSelectMeanIndex()){
                sendEvent(MatchingEvent.MeanSelectEvent(previousMeanSelectIndex, num, true))
                setNowSelectMeanIndex(null)
            }
            else{
                sendEvent(MatchingEvent.MeanSelectEvent(previousMeanSelectIndex, num, false))
            }
        }else if(getNowSelectContentIndex() != null && getNowSelectMeanIndex() == null){
            // Same toggle rule as the meaning side, applied to the content column.
            if(previousContentSelectIndex == getNowSelectContentIndex()){
                sendEvent(MatchingEvent.ContentSelectEvent(previousContentSelectIndex, num, true))
                setNowSelectContentIndex(null)
            }
            else{
                sendEvent(MatchingEvent.ContentSelectEvent(previousContentSelectIndex, num, false))
            }
        }
    }
}
