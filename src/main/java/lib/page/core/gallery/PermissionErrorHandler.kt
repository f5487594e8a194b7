/*
 * Catch handler for the permission flow that drops any error and emits nothing downstream.
 */
package lib.page.core.gallery

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionErrorHandler: suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, exception: Throwable) {
        // 권한 Flow의 오류는 무시합니다.
    }
}
