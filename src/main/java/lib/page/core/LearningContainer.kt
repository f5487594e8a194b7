package lib.page.core

import lib.wordbit.data.data3.Item3

/**
 * The study card's surroundings (bookmark, memo menu, cover, banners) on the learning screen.
 */
open class LearningContainer : Container() {

    /**
     * An override that skips super leaves the item unbound.
     */
    open fun setItem(item: Item3) {
        bindItem(item)
    }
}
