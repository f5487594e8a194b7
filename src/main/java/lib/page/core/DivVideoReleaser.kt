/*
 * Releases a DivVideoView by calling its own release method, as this releaser's override of the
 * base hook.
 */
package lib.page.core

import com.yandex.div.core.view2.divs.widgets.DivVideoView

class DivVideoReleaser : BaseVideoReleaser() {
    override fun releaseView(view: DivVideoView) {
        view.release()
    }
}
