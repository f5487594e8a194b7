/*
 * Serves as an executor rejection policy that discards refused tasks, so the submitter gets no
 * RejectedExecutionException.
 */
package lib.page.core;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class SilentRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        // 거부된 작업은 추가적인 처리 없이 무시한다.
    }
}
