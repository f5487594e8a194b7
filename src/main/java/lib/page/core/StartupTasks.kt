package lib.page.core

/**
 * The call that delivery and game screens make at the end of onCreate, before the phone-call
 * permission check. No screen registers start-up work with it, so a run has nothing to do.
 */
object StartupTasks {

    val instance: StartupTasks
        get() = this

    fun run() {
    }

    fun execute() = run()
}
