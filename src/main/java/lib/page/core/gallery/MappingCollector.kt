/*
 * Inserts the string "camera" as a header item into each PagingData before forwarding it to the
 * wrapped collector.
 */
package lib.page.core.gallery

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import kotlinx.coroutines.flow.FlowCollector as DataFlowCollector

class MappingCollector(private val collector: DataFlowCollector<PagingData<String>>) :
    DataFlowCollector<PagingData<String>> {
    override suspend fun emit(value: PagingData<String>) {
        val data = value.insertHeaderItem(item = "camera")
        collector.emit(data)
    }
}
