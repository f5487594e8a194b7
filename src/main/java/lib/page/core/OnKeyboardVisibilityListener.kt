package lib.page.core

/**
 * Told when the soft keyboard opens or closes over the memo editor, with the memo being edited.
 */
interface OnKeyboardVisibilityListener {
    fun onVisibilityChanged(visible: Boolean, userContent: UserContent?)
}
