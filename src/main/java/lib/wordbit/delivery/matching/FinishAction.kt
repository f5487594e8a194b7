/*
 * Wraps closing the matching game activity as a no-argument callback.
 */
package lib.wordbit.delivery.matching

class FinishAction(
    private val activity: MatchingGameActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
