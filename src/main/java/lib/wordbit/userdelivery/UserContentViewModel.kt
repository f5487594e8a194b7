/*
 * Keeps the list of UserContent shown for one type in LiveData, loading it from the repository on
 * the IO dispatcher and publishing it with postValue. One-shot events (item click, edit, UI state
 * changes) go out through a SharedFlow. Delete, emotion and done-toggle actions write to the
 * repository, then patch a copy of the current list and post it through updateList. The type saved
 * by loadItems and loadDeliveryItems is later used in the event name logged by onUpdateUse.
 */
package lib.wordbit.userdelivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.UserContent
import lib.page.core.user.UserContentRepository
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class UserContentViewModel(val repository: UserContentRepository) : ViewModel() {
    var type = "goal"
    var isEditMode: Boolean = false

    private val _userItems = MutableLiveData<List<UserContent>>()


    val userItem: MutableLiveData<List<UserContent>> = _userItems


    sealed class FlowEvent {
        class ItemClickEvent(val userContent: UserContent) : FlowEvent()
        class EditItemEvent(val userContent: UserContent) : FlowEvent()
        class UiStateEvent(val uiState: UiState) : FlowEvent()
    }

    enum class UiState {
        STATE_LIST, STATE_ALL_LIST, STATE_DELIVERY
    }

    var uiState: UiState = UiState.STATE_LIST

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event emitted while nothing collects is lost.
     */
    private val _flowEvent = MutableSharedFlow<FlowEvent>()
    val flowEvent = _flowEvent.asSharedFlow()


    /**
     * Sets type but leaves uiState alone and emits no UiStateEvent, unlike the sort-order overload
     * below, which does not store type.
     */
    fun loadItems(type: String, isAll: Boolean = false) {
        this.type = type
        viewModelScope.launch(Dispatchers.IO) {
            val items = repository.getUserContents(type, isAll)
            _userItems.postValue(items)
     }
    }


    fun loadItems(type: String, isAll: Boolean = false, order: UserContentRepository.SortOrder) {
        viewModelScope.launch(Dispatchers.IO) {
            // The state is set and emitted before the fetch, so collectors can switch screens
            // before the list arrives.
            uiState = if (isAll) UiState.STATE_ALL_LIST else UiState.STATE_LIST
            _flowEvent.emit(FlowEvent.UiStateEvent(uiState))
            val items = repository.getUserContents(type, isAll, order)
            _userItems.postValue(items)
        }

    }

    fun loadDeliveryItems(type: String) {
        this.type = type
        viewModelScope.launch(Dispatchers.IO) {
            uiState = UiState.STATE_DELIVERY

            _flowEvent.emit(FlowEvent.UiStateEvent(uiState))
            // The count picked in the schedule screen (1 to 5; the default when none is picked).
            val deliveryCount = MyMemoDeliverySettingActivity.myDeliveryCount
            val items = repository.getUserContentsByType(type = type, count = deliveryCount)
            _userItems.postValue(items)
        }
    }

    fun updateList(list: List<UserContent>?) {
        if (list != null) {
            _userItems.postValue(list)
        }
    }


    /**
     * The item is removed by equality from a copy of the current list, after the repository
     * delete. If no list was ever posted, only the stored row is deleted.
     */
    fun onDeleteItem(userContent: UserContent) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteUserContent(userContent)
            _userItems.value?.let {
                val list = it.toMutableList().apply {
                    remove(userContent)
                }
                updateList(list)
            }
        }
    }

    fun onItemClick(userContent: UserContent) {
        CLog.w("onItemClick : $userContent")
        viewModelScope.launch {
            _flowEvent.emit(FlowEvent.ItemClickEvent(userContent))
        }
    }

    fun onEditItem(userContent: UserContent) {
        CLog.w("onEditItem : $userContent")
        viewModelScope.launch {
            _flowEvent.emit(FlowEvent.EditItemEvent(userContent))
        }
    }


    suspend fun insertUserContent(userContent: UserContent): Long = repository.insertUserContent(userContent).apply { CLog.e("InsertedId : $this") }



    /**
     * content and plusEmotionItem are the same object, so the count rises in place. Saving runs in
     * a child IO coroutine, and this coroutine does not wait for it before posting the list. Every
     * entry with the same id is replaced.
     */
    fun onPlusEmotionItem(content: UserContent) {
        viewModelScope.launch {
            val plusEmotionItem = content
            content.emotionCount++
            viewModelScope.launch(Dispatchers.IO) {
                // persist the new emotion count
                val updated = AtomicReference<UserContent?>(plusEmotionItem)
                PlusEmotionTask(plusEmotionItem, this@UserContentViewModel, updated)(this)
            }
            _userItems.value?.toMutableList()?.let { mList ->
                for (i in mList.indices) {
                    if (mList[i].id == plusEmotionItem.id) {
                        mList[i] = plusEmotionItem
                    }
                }
                updateList(mList)
            }
        }
    }

    fun onUpdateUse(content: UserContent, isUpdateList: Boolean) {
        viewModelScope.launch (Dispatchers.IO) {
            // Toggles done and stamps the change time before saving. The log event fires only when
            // the toggle leaves isDone false, for example true to false.
            content.isDone = !content.isDone
            content.updatedAt = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                if (!content.isDone) {
                    EventLogger.sendEventLog("my_delivery_${type}_item_done")
                }
            }
            repository.updateUserContent(content)
            // Pass false to save without reposting the list.
            if (isUpdateList) {
                _userItems.value?.toMutableList()?.let { mList ->
                    for (i in mList.indices) {
                        if (mList[i].id == content.id) mList[i] = content
                    }
                    updateList(mList)
                }
            }
        }
    }

    /**
     * Items come back in the order of ids. For example, ids [3, 9, 5] with 9 missing give the
     * items for 3 and 5.
     */
    fun refreshDeliveryItem(ids: ArrayList<Int>) {
        viewModelScope.launch (Dispatchers.IO) {
            val userItems = ArrayList<UserContent>()
            for (id in ids) {
                val item = repository.getUserContent(id)
                item?.let {
                    userItems.add(it)
                }
            }
            // Ids with no stored item are dropped.
            updateList(userItems)
        }
    }

    fun updateUserContent(content: UserContent) {
        viewModelScope.launch (Dispatchers.IO) {
            // update user content
            CLog.w("update User Content : ${content.id}")
            repository.updateUserContent(content)
        }
    }

    /**
     * Deletes only the items in the current list, not every item of the type, then posts an empty
     * list. Nothing happens if no list has been posted.
     */
    fun deleteAllItem() {
        viewModelScope.launch(Dispatchers.IO) {
            _userItems.value?.let {
                repository.deleteUserContents(it)
                _userItems.postValue(listOf())
            }
        }
    }

    /**
     * Runs the count on IO, so callers can await it from the main thread.
     */
    suspend fun getAllItemCount(type: String) = withContext(Dispatchers.IO) {
        repository.countByType(type) // every memo of the type, as Show all lists them (hidden ones too)
    }
}
