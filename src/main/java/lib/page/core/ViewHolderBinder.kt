/*
 * Binds the data for a given position into a BindableHolder.
 */
package lib.page.core

interface ViewHolderBinder {

    fun bind(holder: BindableHolder<*>, position: Int)
}
