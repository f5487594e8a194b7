package lib.wordbit.userdelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.UserContent
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class UserContentViewModel : ViewModel() {

    fun onPlusEmotionItem(content: UserContent) {
        viewModelScope.launch {
            // plusEmotionItem is the same object as content, so the increment below is visible
            // through both names and to every list that holds it.
            val plusEmotionItem = content
            content.emotionCount++
            viewModelScope.launch(Dispatchers.IO) {
                // persist the new emotion count
                repository.updateUserContent(plusEmotionItem)
            }
            // Copying avoids editing the published list in place; a null list skips the update.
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
        viewModelScope.launch {
            content.isDone = !content.isDone
            content.updatedAt = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                if (!content.isDone) {
                    EventLogger.sendEventLog("my_delivery_${type}_item_done")
                }
            }
            repository.updateUserContent(content)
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

    fun refreshDeliveryItem(ids: ArrayList<Int>) {
        viewModelScope.launch {
            val userItems = ArrayList<UserContent>()
            for (id in ids) {
                val item = repository.getUserContent(id)
                item?.let {
                    userItems.add(it)
                }
            }
            // Ids with no stored item are dropped, and the list is only published when the found
            // count is not 3.
            if (userItems.size != 3) updateList(userItems)
        }
    }

    fun updateUserContent(content: UserContent) {
        viewModelScope.launch {
            // update user content
            CLog.w("update User Content : ${content.id}")
            repository.updateUserContent(content)
        }
    }
}
