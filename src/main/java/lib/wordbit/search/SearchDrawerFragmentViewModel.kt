/*
 * Holds one shared result list that server responses and repository searches fill, and reports
 * results to a SearchAutoListener on the main thread. Repository searches run on the IO dispatcher
 * in viewModelScope and are tracked in searchingJob, which a new first-page search cancels.
 * querySearch either runs the local search or sends a request whose response returns through
 * SearchCallback into parsingData. Page index 0 clears the list, and a later index appends to it.
 */
package lib.wordbit.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.CryptoUtil
import lib.page.core.ItemRepository
import lib.page.core.na
import lib.page.core.uo5
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.search.SearchDrawerFragment.SearchAutoListener
import org.json.JSONException
import org.json.JSONObject
import lib.page.core.ScreenNavigator
import java.net.URLEncoder

class SearchDrawerFragmentViewModel : ViewModel() {

    /**
     * This one list is cleared by parsingData and by first-page searches and appended to by later
     * pages, and listeners receive this same reference rather than a copy.
     */
    internal val mSearchResult: MutableList<Item3> = ArrayList<Item3>()
    /**
     * Holds only the latest repository search; calls with index above 0 replace it without
     * cancelling the earlier job, so page loads can overlap.
     */
    var searchingJob: Job? = null

    /**
     * Returns the response's "count" field, not the number of entries read: a response with count
     * 120 and 20 entries returns 120 and leaves 20 items. The list is cleared first, so a response
     * that fails to decode leaves it empty.
     */
    internal fun parsingData(str: String): Int {
        mSearchResult.clear()
        // Stays 0 when decoding fails; keeps the parsed count when reading items fails
        var count = 0
        try {
            val json = JSONObject(CryptoUtil.decrypt(str.trim(), "YOUR_DECRYPT_KEY", "YOUR_DECRYPT_IV").toString(Charsets.UTF_8))
            val jsonData = json.getJSONArray("data")
            count = json.optInt("count",0)
            if (jsonData.length() > 0) {
                for (i in 0 until jsonData.length()) {
                    val data = jsonData.getJSONObject(i)
                    val item = Item3(
                        data.optInt("item_id"),
                        data.optString("data"),
                        data.optInt("category_id"),
                        data.optInt("position_abc_in_category"),
                        data.optInt("position_in_category"),
                        data.optString("word"),
                        data.optString("concise")
                    )
                    mSearchResult.add(item)
                }

            }
            return count
        } catch (e: JSONException) {
            e.printStackTrace()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }

    /**
     * The size reported is the new batch's, but the list passed is the whole accumulated one: if
     * page two adds 20 rows to 20, the listener gets 20 with a list of 40.
     */
    suspend fun notiSearchResult(resultItemList: List<Item3>, n: SearchAutoListener) {
        val size = resultItemList.size
        withContext(Dispatchers.Main) {
            CLog.v("Submit List : ${mSearchResult.size}")
            n.onResult(size, mSearchResult)
        }
    }

    /**
     * The query carries the type and the URL-encoded term, and adds the p parameter only when
     * index is above 0.
     */
    fun querySearch(type: Int, str: String, index: Int, n: SearchAutoListener) {
        viewModelScope.launch(Dispatchers.IO) {
            val query = StringBuffer()
            query.append("https://search.dictapp.example/search/s4.php?package=wordbit" + ScreenNavigator.constants.appCode() + "&type=" + type + "&q=" + URLEncoder.encode(str, "UTF-8"))
            if (index > 0) {
                query.append("&p=$index")
            }
            // For the "jpkr" app code the built URL is unused and the search runs locally instead;
            // a later page continues after the rows already held.
            if (ScreenNavigator.constants.appCode() == "jpkr") {
                searchMeanItemsInLocal(str, n, if (index > 0) mSearchResult.size else 0)
            } else {
                val queryUrl = query.toString()
                CLog.d("searchlog", "url  ::  $queryUrl")
                na.a(query.toString())
                    .q(uo5.MEDIUM)
                    .p()
                    .p(SearchCallback(this@SearchDrawerFragmentViewModel, n))
            }
        }
    }


    fun searchContent(keyWord: String, n: SearchAutoListener, index: Int = 0) {
        // Only a new first-page search cancels the running job; later pages leave it running.
        if( searchingJob != null && index == 0){
            CLog.w("Job Cancel $searchingJob")
            searchingJob?.cancel()
            searchingJob = null
        }
        searchingJob = viewModelScope.launch(Dispatchers.IO) {
            // 첫 페이지에서는 기존 데이터 삭제
            if (index == 0) {
                mSearchResult.clear()
            }
            CLog.v("keyWord : $keyWord, mSearchResult : ${mSearchResult.size}, active : ${isActive}")
            val list = ItemRepository.instance.searchItems(keyWord, index)
            CLog.v("keyWord : $keyWord, listSize : ${list.size}, active : ${isActive}")
            // Skips appending and notifying once this job is cancelled, so a superseded search
            // does not add stale rows to the list a newer search cleared.
            if( isActive ) {
                mSearchResult.addAll(list)
                notiSearchResult(list, n)
            }

        }
    }

    /**
     * Runs the same type-9 query as searchWord.
     */
    fun searchMean(str: String, index: Int, n: SearchAutoListener) {
        querySearch(9, str, index, n)
    }

    /**
     * Uses the same cancel, clear and append steps as searchContent, but reads from searchItemList
     * instead of searchItems.
     */
    fun searchMeanItemsInLocal(keyWord: String, n : SearchAutoListener, index: Int = 0) {
        if( searchingJob != null && index == 0){
            CLog.w("Job Cancel $searchingJob")
            searchingJob?.cancel()
            searchingJob = null
        }
        searchingJob = viewModelScope.launch(Dispatchers.IO) {
            if (index == 0) {
                mSearchResult.clear()
            }
            val list =
                ItemRepository.instance.searchItemList(keyWord, index)
            if( isActive ) {
                mSearchResult.addAll(list)
                notiSearchResult(list, n)
            }
        }
    }

    fun searchWord(str: String, index: Int, n: SearchAutoListener) {
        querySearch(9, str, index, n)
    }


}
