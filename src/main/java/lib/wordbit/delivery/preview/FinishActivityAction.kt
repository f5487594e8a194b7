/*
 * Lets activity.finish(false) be passed as a no-argument callback.
 */
package lib.wordbit.delivery.preview

class FinishActivityAction(
    private val activity: PreviewMatchingActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish(false)
    }
}
