package lib.page.core

/** The code's `lib.page.core.Subscribe` is greenrobot's annotation, which the bus looks for. */
typealias Subscribe = org.greenrobot.eventbus.Subscribe
