package lib.page.core.util

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A list adapter whose view type is the item's layout id: layoutOf picks the layout, createHolder
 * makes the holder for it, and the holder binds the item.
 */
class GeneralAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val createHolder: (Int, ViewGroup) -> GeneralViewHolder<T>,
    private val layoutOf: (T) -> Int
) : ListAdapter<T, GeneralViewHolder<T>>(diffCallback) {

    /**
     * The layout id is the view type, so items sharing a layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = layoutOf(getItem(position))

    /**
     * viewType is the layout id that layoutOf returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<T> = createHolder(viewType, parent)

    override fun onBindViewHolder(holder: GeneralViewHolder<T>, position: Int) = holder.bind(getItem(position))
}
