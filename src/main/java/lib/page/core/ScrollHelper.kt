package lib.page.core

import android.view.View
import android.widget.ScrollView

/** Scrolls a ScrollView so that a child view's top, less an offset, is at the top. */
class ScrollHelper {
    fun scrollToView(view: View, scroll: ScrollView, offset: Int) {
        var top = 0
        var v: View? = view
        while (v != null && v !== scroll) {
            top += v.top
            v = v.parent as? View
        }
        scroll.smoothScrollTo(0, top - offset)
    }

    companion object {
        @JvmStatic
        val instance = ScrollHelper()
    }
}
