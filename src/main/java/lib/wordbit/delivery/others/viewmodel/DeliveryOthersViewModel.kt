/*
 * Drives a delivery screen that walks through a list of categories and, within each category,
 * through content records held as string maps. initOthers fills the category list and loads the
 * first one, and loadNextCategory advances a cursor over that list. loadNextIndex, loadPrevIndex
 * and onUnitChanged move between records. The current record lives in the content LiveData, and
 * most methods read its "category_code" and "content_index" keys, so a record must be loaded
 * first. Outcomes the screen reacts to are emitted as DeliveryOthersEvent values through a shared
 * flow.
 */
package lib.wordbit.delivery.others.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import lib.page.core.AppInstance
import lib.page.core.DeliveryItem
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.data.user.DataManager
import java.util.Date
import java.util.Hashtable

class DeliveryOthersViewModel : ViewModel() {
    /**
     * Created with no replay, so an event emitted while nothing collects is dropped, not delivered
     * later.
     */
    private val _flowEvent = MutableSharedFlow<DeliveryOthersEvent>()

    /**
     * Current record; "category_code", "content_index" and "ID" are stored as strings and parsed
     * with toIntOrNull where used.
     */
    private val _content = MutableLiveData<Hashtable<String, String>>()
    private val _step = MutableLiveData<Int>()

    val flowEvent: SharedFlow<DeliveryOthersEvent>
        get() = _flowEvent

    val content: LiveData<Hashtable<String, String>>
        get() = _content

    val step: LiveData<Int>
        get() = _step

    /**
     * Categories in delivery order; currentIndex is the position loadNextCategory will take next.
     */
    var mList = mutableListOf<DeliveryItem>()
    var currentIndex = 0
    
    fun setStep(value: Int) {
        _step.value = value
    }

    /**
     * 전달되는 정보를 저장하고 카테고리 이벤트 전달
     */
    fun categoryDone() {
        // 정보 저장.
        if ( content.value != null ) {
            // A missing or non-numeric value gives null, which skips saving the position but still
            // sends the log below.
            var categoryCode: Int? = content.value?.get("category_code")?.toIntOrNull()
            var contentIndex: Int? = content.value?.get("content_index")?.toIntOrNull()
            if ( categoryCode != null && contentIndex != null ) {
                // Saves the record after the current one, so the category later resumes past the
                // content just finished; at the end of the category it wraps to the first record.
                var orgIndex = AppInstance.getOrCreate().getNextContent(categoryCode, contentIndex)
                if ( orgIndex != null ) {
                    DataManager.instance.saveKeyValueTime(orgIndex["category_code"], orgIndex["ID"])
                }
                else {
                    orgIndex = AppInstance.getOrCreate().getFirstContentInCategory(categoryCode)
                    if ( orgIndex != null )
                        DataManager.instance.saveKeyValueTime(orgIndex["category_code"], orgIndex["ID"])
                }
            }

            // 학습로그 전송.
            EventLogger.sendEventLog("delivery_" + categoryCode + "_done")
        }

        // 카테고리 이벤트 전달
        var categoryCode: Int? = content.value?.get("category_code")?.toIntOrNull()
        // Sent whenever a numeric category code exists, even if nothing could be saved above.
        if ( categoryCode != null ) {
            sendEvent(DeliveryOthersEvent.CategoryEvent(categoryCode))
        }
    }

    fun initOthers(list: List<DeliveryItem>) {
        CLog.w("JDI_0330", "Delivery Init :: $list , size : ${list.size}")

        currentIndex = 0
        // The list is appended to, not replaced, while the cursor goes back to 0.
        mList.addAll(list)

        // 첫번째 로드.
        loadNextCategory(false)
    }

    //전달내용 첫번재 인덱스 로드
    fun loadNextCategory(send:Boolean = true) {
        CLog.w("JDI_0330", "LoadNext $send")
        // Post-increment: with two items, successive calls take item 0, then item 1, then null,
        // and the cursor keeps growing past the end.
        val item = mList.getOrNull(currentIndex++)

        if ( item != null ) {
            val content: Hashtable<String, String>?

            //현재모드가 시간기반인경우 content를 시간기반으로 가져옴.
            if (  AppInstance.getOrCreate().isDateMode() ) {
                content = AppInstance.getOrCreate().getContentByDate(
                    item.categoryCode,
                    Date()
                )
            }
            else {
                //첫번째 컨텐츠 또는 이어받아야할 컨텐츠 로드.
                val index = DataManager.instance.getCategoryCount(item.categoryCode)
                // A stored count of 0 means no saved position, so start at the category's first
                // record; otherwise the stored value is used as a content ID.
                if (index == 0) {
                    content = AppInstance.getOrCreate().getFirstContentInCategory(item.categoryCode)
                } else {
                    content = AppInstance.getOrCreate().getContentById(index)
                }
            }

            CLog.w("JDI_0330", "LoadNext pref::contentId : ${content?.get("ID")}")
            if ( content != null ) {
                // The event carries the category of the record about to be replaced, read before
                // _content is overwritten; initOthers passes false, so the first load sends
                // nothing.
                if ( send ) this.content.value?.get("category_code")?.toIntOrNull()?.let {
                    sendEvent(DeliveryOthersEvent.CategoryEvent(it))
                }
                _content.value = content!!
            }
            else {
                // 전달 종료 이벤트 전달.
                this.content.value?.get("category_code")?.toIntOrNull()?.let {
                    // Signals the end with the previous record's category code; if no record was
                    // ever loaded, nothing is sent.
                    sendEvent(DeliveryOthersEvent.ContentUnavailableEvent(false, it))
                }
            }
        }
        else {
            // 전달 종료 이벤트 전달.
            content.value?.get("category_code")?.toIntOrNull()?.let {
                sendEvent(DeliveryOthersEvent.ContentUnavailableEvent(false, it))
            }
        }
    }

    //컨텐츠 다음인덱스 로드
    fun loadNextIndex() {
        // Returns with no change unless both keys parse as integers.
        val categoryCode = content.value?.get("category_code")?.toIntOrNull() ?: return
        val contentIndex = content.value?.get("content_index")?.toIntOrNull() ?: return

        var index = AppInstance.getOrCreate().getNextContent(categoryCode, contentIndex)
        if ( index == null ) {
            index = AppInstance.getOrCreate().getFirstContentInCategory(categoryCode)
        }
        // After the last record this wraps to the first; if that lookup is also null, content
        // becomes null.
        _content.value = index
    }

    //컨텐츠 이전 인덱스 로드
    fun loadPrevIndex() {
        val categoryCode = content.value?.get("category_code")?.toIntOrNull() ?: return
        val contentIndex = content.value?.get("content_index")?.toIntOrNull() ?: return

        var index = AppInstance.getOrCreate().getPreviousContent(categoryCode, contentIndex)
        // There is no wrap at the first record; the current content stays.
        if ( index == null ) {
            // 이전 데이터가 없을경우 로드안함.
        }
        else
            _content.value = index!!
    }

    fun onUnitChanged(index: Int) {
        // On null the current record is kept and an error event is sent instead.
        val contentMap = AppInstance.getOrCreate().getFirstContentInUnit(index)

        if ( contentMap != null ) {
            _content.value = contentMap
        }
        else
            sendEvent(DeliveryOthersEvent.ErrorEvent("Error"))
    }

    /**
     * 광고 요청 이벤트 전달
     */
    fun requestAd() {
        content.value?.get("category_code")?.toIntOrNull()?.let {
            CLog.e("MoveCount : requestAd()")
            // The "move" extra marks this category event as an ad request.
            sendEvent(DeliveryOthersEvent.CategoryEvent(it,"move"))
        }
    }

    /**
     * 이벤트 전달
     */
    fun sendEvent(event: DeliveryOthersEvent) {
        // Emitting in a coroutine keeps callers non-suspending, so collectors may see the event
        // after the caller returns.
        viewModelScope.launch {
            _flowEvent.emit(event)
        }
    }

    sealed class DeliveryOthersEvent {
        class CategoryEvent(val categoryCode: Int, val extra: String = "") : DeliveryOthersEvent()
        /**
         * Every emission in this class passes false for finishWithAd.
         */
        class ContentUnavailableEvent(val finishWithAd: Boolean, val categoryCode: Int) : DeliveryOthersEvent()
        class ErrorEvent(val message: String) : DeliveryOthersEvent()
    }
}
