/*
 * Lets activity.initSettingTime() be passed as a no-argument callback.
 */
package lib.wordbit.delivery.preview

class InitSettingTimeAction(
    private val activity: PreviewMatchingActivity,
) : () -> Unit {
    override fun invoke() {
        activity.initSettingTime()
    }
}
