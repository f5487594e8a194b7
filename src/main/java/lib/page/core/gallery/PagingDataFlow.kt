/*
 * Collects the wrapped flow through MappingCollector, so every collector receives each PagingData
 * with the "camera" header first.
 */
package lib.page.core.gallery

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow as DataFlow
import kotlinx.coroutines.flow.FlowCollector as DataFlowCollector

class PagingDataFlow(val flow: DataFlow<PagingData<String>>) : DataFlow<PagingData<String>> {
    override suspend fun collect(collector: DataFlowCollector<PagingData<String>>) {
        flow.collect(MappingCollector(collector))
    }
}
