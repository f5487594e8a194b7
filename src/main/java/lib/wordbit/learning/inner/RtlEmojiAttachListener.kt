/*
 * Mirrors the emoji guide text horizontally once the anchor view attaches, if the fragment's root
 * is laid out right-to-left, then unregisters so it runs only on the first attach.
 */
package lib.wordbit.learning.inner

/** 레이아웃 방향이 RTL 이면 이모지 안내 텍스트를 좌우 반전하는 리스너. */
class RtlEmojiAttachListener(
    private val anchor: android.view.View,
    private val fragment: WordFragment
) : android.view.View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: android.view.View) {
        // Removing itself first means a later re-attach never flips the scale again.
        anchor.removeOnAttachStateChangeListener(this)
        if (fragment.binding.getRoot().layoutDirection ==
            android.util.LayoutDirection.RTL
        ) {
            fragment.binding.textEmojiGuide.setScaleX(-1f)
        }
    }

    override fun onViewDetachedFromWindow(v: android.view.View) {
        // nop
    }
}
