/*
 * Shows the loading progress bar, then calls the view model's selectAll with the activity as
 * argument.
 */
package lib.page.core.gallery

import android.view.View

class LoadingAndSelectAllAction(
    private val activity: GalleryPickerActivity
) : () -> Unit {

    override fun invoke() {
        activity.binding.loadingProgressBar.visibility = View.VISIBLE
        activity.viewModel.selectAll(activity)
    }
}
