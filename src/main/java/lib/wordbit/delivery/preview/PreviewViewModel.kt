/*
 * Builds a word-matching preview round from consecutive items in ItemRepository and tracks the
 * player's taps. getPreviewMatchingData collects the round starting at a given item id and hands
 * it to updatePreivewContent, which publishes it through LiveData and clears all selection state.
 * userDoingSelectBtn updates the shared selection fields and the solved lists, judges a pair once
 * both sides are chosen, and reports each outcome as a PreviewEvent on flowEvent. solveCount
 * counts the matched pairs.
 */
package lib.wordbit.delivery.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lib.page.core.ScreenNavigator
import lib.page.core.ItemRepository
import lib.page.core.PreviewMatchingGameData
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3

class PreviewViewModel : ViewModel() {

    private val _content = MutableLiveData<ArrayList<PreviewMatchingGameData>>()
    private val _shuffledMainContent = MutableLiveData<List<PreviewMatchingGameData>>()
    private val _solveCount = MutableLiveData<Int>()
    /**
     * The flow is built with no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _flowEvent = MutableSharedFlow<PreviewEvent>()
    var lastId = 0 // 현재 학습중인 카테고리의 제일 마지막 Id


    var solvedIndexList = arrayListOf<Int>() // 이미 푼 word의 index를 저장
    var solvedMeanIndexList = arrayListOf<Int>() // 이미 푼 mean의 index를 저장

    /**
     * The two index fields are the current left and right selections, and null means nothing is
     * selected. The two word fields are what a pair is compared by.
     */
    var nowSelectContentIndex: Int? = null
    var nowSelectContentWord: String? = null
    var nowSelectMeanIndex: Int? = null
    var nowSelectMeanWord: String? = null

    val content: LiveData<ArrayList<PreviewMatchingGameData>>
        get() = _content
    val shuffledMainContent: LiveData<List<PreviewMatchingGameData>>
        get() = _shuffledMainContent
    val solveCount: LiveData<Int>
        get() = _solveCount
    val flowEvent: SharedFlow<PreviewEvent>
        get() = _flowEvent



    init {
        _solveCount.value = 0
    }
    /**
     * Emits on viewModelScope, so emission stops once the ViewModel is cleared.
     */
    fun sendEvent(event: PreviewEvent) {
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    /**
     * Must run before a new round is shown, because stale indices or solved lists would otherwise
     * point into the new list.
     */
    fun updatePreivewContent(list: ArrayList<PreviewMatchingGameData>){//학습중 아이템을 변환할때 새로운 아이템으로 content를 변환해주는 작업
        val newShuffledContent = list.shuffled() // 문제 배열을 섞음.
        // _shuffledMainContent keeps the list in its given order, while _content gets the shuffled
        // copy.
        _shuffledMainContent.value = list // 현재 학습할 카테고리의 메인 문제 배열에 따로 저장
        _content.value = newShuffledContent as ArrayList<PreviewMatchingGameData>
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
        solvedIndexList = ArrayList()
        solvedMeanIndexList = ArrayList()
    }

    /**
     * Returns null when gameEndId has no item; otherwise it returns whatever findNextItem gives
     * for that item.
     */
    internal fun getCategoryItemAfterPreviewGame(gameEndId: Int) : Item3? {

        CLog.d("JDOE","gaemendid")
        val lastItem =  ItemRepository.getItemById(gameEndId) ?: return null
        return ItemRepository.findNextItem(lastItem)
    }

    /**
     * Updates the lastId field as it goes, so afterwards it holds the id of the last item added.
     * If the starting id is unknown, the round starts with no entry for it.
     */
    fun getPreviewMatchingData(lastId: Int) {

        this.lastId = lastId
        val list = arrayListOf<PreviewMatchingGameData>()
        val lastItem =  ItemRepository.getItemById(this.lastId)
        if (lastItem != null) {
            list.add(
                PreviewMatchingGameData(
                    lastItem.content ?: "",
                    lastItem.getItemData().firstExample ?: "",
                    lastItem.itemId,
                    ItemRepository.getItemIndex(lastItem.categoryId, lastItem.itemId).toString(),
                    lastItem.category?.title ?: ""
                )
            )
        }

        // Asks for at most four following items, so a round has at most five entries. For example,
        // start 10 with items 11 to 14 all of word type gives five entries and lastId 14.
        repeat(4) {
            val item = getCategoryItemAfterPreviewGame(gameEndId = this.lastId)
            // lastId only advances when an item is accepted. A null or non-word item leaves the
            // later iterations asking from the same position.
            if (item != null && (item.type == Item3.ItemType.WORD || item.type == Item3.ItemType.ELEMENTRY)) {
                this.lastId = item.itemId
                list.add(
                    PreviewMatchingGameData(
                        item.content ?: "",
                        item.getItemData().firstExample ?: "",
                        item.itemId,
                        ItemRepository.getItemIndex(item.categoryId, item.itemId).toString(),
                        item.category.title ?: ""
                    )
                )
            }
        }

        updatePreivewContent(list)
    }



    fun plusSolveCount() {
        // If the value were ever null it would stay null, which is why init seeds it with 0.
        _solveCount.value = _solveCount.value?.plus(1)
    }

    val bigLanguage: Boolean
        get()
        //    check언어
        {
            // Reads characters 2 and 3 of the package string, so that string needs at least four
            // characters. The result is true only for the six codes listed.
            when (ScreenNavigator.getConstants().packageString.substring(2, 4)) {
                "ar" -> return true
                "th" -> return true
                "ch" -> return true
                "tw" -> return true
                "jp" -> return true
                "he" -> return true
            }
            return false
        }

    fun resetSelectVariable(){
        nowSelectContentIndex = null
        nowSelectMeanIndex = null
        nowSelectContentWord = null
        nowSelectMeanWord = null
    }

    /**
     * Either argument may be null. A non-null argument overwrites that side's selection before the
     * combined state is checked.
     */
    fun userDoingSelectBtn(isContentBtn: Int?, isMeanBtn: Int?){
        // 이번 입력 전에 선택돼 있던 인덱스
        val changedNowSelectContentIndex = nowSelectContentIndex
        val changedNowSelectMeanIndex = nowSelectMeanIndex
        // Stays 0 when both arguments are null.
        var selectedIndex = 0
        if(isContentBtn != null){// 사용자가 왼쪽 word를 누른경우
            CLog.d("JDOE","isContentBtn ->" + isContentBtn)
            nowSelectContentIndex = isContentBtn
            selectedIndex = isContentBtn
        }

        if(isMeanBtn != null) {// 사용자가 오른쪽 뜻을 누른경우
            CLog.d("JDOE","isMeanBtn ->" + isMeanBtn)
            nowSelectMeanIndex = isMeanBtn

            selectedIndex = isMeanBtn
        }

        if(nowSelectMeanIndex!= null && nowSelectContentIndex!= null) {// 사용자가 왼쪽 word+오른쪽 뜻 둘다 누른경우
            // This class only ever clears the two word fields, so the caller must set them before
            // a pair can be judged. If either is null, nothing is emitted and both selections
            // stay.
            if (nowSelectContentWord!=null&&nowSelectMeanWord!=null) {
                if (nowSelectContentWord == nowSelectMeanWord) {
                    solvedIndexList.add(nowSelectContentIndex?: 0)
                    solvedMeanIndexList.add(nowSelectMeanIndex?: 0)
                    sendEvent(PreviewEvent.MatchedEvent(
                        contentIndex = nowSelectContentIndex?: 0,
                        meanIndex = nowSelectMeanIndex?: 0))
                    plusSolveCount()
                   resetSelectVariable()

                } else {

                    // Unlike a match, a mismatch keeps both selections, so the caller decides
                    // whether to clear them with resetSelectVariable.
                    sendEvent(PreviewEvent.MismatchEvent(
                        contentIndex = nowSelectContentIndex?: 0,
                        meanIndex = nowSelectMeanIndex?: 0
                    ))
                }
            }

        } else if(nowSelectMeanIndex!= null&& nowSelectContentIndex== null) {// 사용자가 뜻만 누른경우
            CLog.d("JDOE","sendEvent -> SelectMeanEvent")

            // Tapping the same meaning twice deselects it. For example, selected 2 then tapped 2
            // sends reset=true and clears the index, while tapping 3 instead sends reset=false
            // with previousSelectBtnNum 2.
            if(changedNowSelectMeanIndex ==  nowSelectMeanIndex){
                sendEvent(PreviewEvent.MeanSelectEvent(
                    reset = true,
                    index = selectedIndex,
                    previousSelectBtnNum = changedNowSelectMeanIndex

                ))
                nowSelectMeanIndex = null
            }

            else {
                sendEvent(PreviewEvent.MeanSelectEvent(
                    reset = false,
                    index = selectedIndex,
                    previousSelectBtnNum = changedNowSelectMeanIndex
                ))
            }
        }

        else if(nowSelectContentIndex !=null && nowSelectMeanIndex == null){// 사용자가 단어만 누른경우

            if(changedNowSelectContentIndex ==  nowSelectContentIndex){ // 이전에 눌렀다가 다시 누른경우 select한거 reset할 수 있게 해줌.
                sendEvent(PreviewEvent.ContentSelectEvent(
                    reset = true,
                    index = selectedIndex,
                    previousSelectBtnNum = changedNowSelectContentIndex
                ))
                nowSelectContentIndex = null

            }
            else {
                sendEvent(PreviewEvent.ContentSelectEvent(
                    reset = false,
                    index = selectedIndex,
                    previousSelectBtnNum = changedNowSelectContentIndex
                ))
            }
        }
    }

    /**
     * Each select event carries the previous index so the view can un-highlight it. Match events
     * carry both indices, which are the same values stored in the solved lists.
     */
    sealed class PreviewEvent{
        class MeanSelectEvent(val  previousSelectBtnNum: Int?, val index: Int, val reset: Boolean): PreviewEvent() // 오른쪽 뜻 선택한 경우, 같은 view를 또 선택한거면 선택취소, reset = true로 설정됨.
        class ContentSelectEvent(val  previousSelectBtnNum: Int?, val index: Int, val reset: Boolean): PreviewEvent() // 왼쪽 단어 선택한 경우, 같은 view를 또 선택한거면 선택취소, reset = true로 설정됨.
        class MatchedEvent(val contentIndex: Int, val meanIndex: Int):PreviewEvent()// 매칭된 경우
        class MismatchEvent(val contentIndex: Int, val meanIndex: Int):PreviewEvent()// 매칭 안된 경우


    }
}
