/*
 * Both the closed spinner and each drop-down row reuse ArrayAdapter's views and replace the text
 * with the bucket's name. The layout resource must therefore be a TextView, or the casts fail.
 */
package lib.page.core

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Album names for the gallery picker's spinner; useWhiteDropDown gives the open list a white
 * background.
 */
class AlbumSpinnerAdapter(
    context: Context,
    @LayoutRes resource: Int,
    items: List<GalleryBucket>,
    val selectedIndex: Int,
    val useWhiteDropDown: Boolean
) : ArrayAdapter<GalleryBucket>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.name
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = getItem(position)?.name
        // The flag is the same for every row, so a recycled row always gets the same background;
        // the closed view is never recolored.
        if (useWhiteDropDown) view.setBackgroundColor(Color.WHITE)
        return view
    }
}
