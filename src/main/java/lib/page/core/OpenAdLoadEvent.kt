package lib.page.core

/** Posted on the EventBus when the open ad for an action ends without showing; state 4 is "not shown". */
data class OpenAdLoadEvent(@JvmField val action: String, @JvmField val state: Int)
