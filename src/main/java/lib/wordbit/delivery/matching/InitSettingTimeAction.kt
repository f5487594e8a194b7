/*
 * Wraps the activity's initSettingTime call as a no-argument callback.
 */
package lib.wordbit.delivery.matching

class InitSettingTimeAction(
    private val activity: MatchingGameActivity,
) : () -> Unit {
    override fun invoke() {
        activity.initSettingTime()
    }
}
